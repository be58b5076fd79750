package com.renrira.ssms.student.edit.category;

import com.renrira.ssms.model.UniqueObject;

/**
 * A named choice (category, religion, caste, disability) picked in the profile edit screens.
 */
public class UniqueObj extends UniqueObject {
}
