package com.renrira.ssms.helper.util;

/** An item that can tell whether it matches a search query. */
public interface SearchMatcher {
    boolean matches(CharSequence constraint);
}
