/*
 * Holds the category section: the chosen category, religion and caste with their pks, and three
 * yes/no flags. They are copied from a profile through JSON and turned back into a profile with
 * only these keys. Nothing here keeps a name in step with its pk, because each setter changes one
 * field. A screen that changes only the name sends the new name with the old pk.
 */
package com.renrira.ssms.student.edit.category;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Category, religion and caste (names and chosen pks) and the BPL, minority and only-child flags.
 */
public class CategoryModel extends StudentEditModel {
    private String category;
    /**
     * A long, so a profile without this key gives 0, and 0 is also what goes back when nothing is
     * set.
     */
    private long category_pk;
    private String religion;
    private long religion_pk;
    private String caste;
    private long caste_pk;
    /**
     * The flags default to false when missing and are always written back. So toProfileData always
     * carries all three, unlike null strings, which Gson leaves out.
     */
    private boolean bpl;
    private boolean minority;
    private boolean only_one_child;

    /**
     * Copies only the nine keys that match fields here.
     */
    public static CategoryModel newInstancefrom(EditableStudentProfile profile) {
        return from(profile, CategoryModel.class);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getCategoryPk() {
        return category_pk;
    }

    public void setCategoryPk(long category_pk) {
        this.category_pk = category_pk;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public long getReligionPk() {
        return religion_pk;
    }

    public void setReligionPk(long religion_pk) {
        this.religion_pk = religion_pk;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public long getCastePk() {
        return caste_pk;
    }

    public void setCastePk(long caste_pk) {
        this.caste_pk = caste_pk;
    }

    public boolean isBPL() {
        return bpl;
    }

    public void setBPL(boolean bpl) {
        this.bpl = bpl;
    }

    public boolean isMinority() {
        return minority;
    }

    public void setMinority(boolean minority) {
        this.minority = minority;
    }

    public boolean isOnlyOneChild() {
        return only_one_child;
    }

    public void setOnlyOneChild(boolean only_one_child) {
        this.only_one_child = only_one_child;
    }

    /**
     * Parcels rebuild the model from its JSON string, including the pks and flags.
     */
    public static final Creator<CategoryModel> CREATOR = creator(CategoryModel.class);
}
