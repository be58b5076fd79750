package com.renrira.ssms.fragments;

/**
 * A list of class sections to pick from; the same list as the contact book's "Classes" tab.
 */
public class ClassSelectionListFragment extends ClassSectionsContactListFragment {
}
