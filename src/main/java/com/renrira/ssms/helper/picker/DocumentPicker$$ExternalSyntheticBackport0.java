/*
 * Declares an empty final class with no members.
 */
package com.renrira.ssms.helper.picker;

public final class DocumentPicker$$ExternalSyntheticBackport0 {}
