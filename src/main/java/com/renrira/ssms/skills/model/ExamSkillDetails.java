/*
 * putToIntent writes each field as an extra under a PREFIX-qualified key, and fromIntent reads the
 * same keys back into a new instance. The two must change together when a field is added or
 * renamed.
 */
package com.renrira.ssms.skills.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * What the skill marks screen hands to the upload screen: the chosen section, term, skill and
 * child skill, the students' results and whether entry is allowed. It travels as intent extras.
 */
public class ExamSkillDetails {
    /**
     * Namespaces the extra keys so they cannot clash with other extras on the same intent.
     */
    private static final String PREFIX = "exam_skill_details.";

    public List<ExamSkillResult> examSkills;
    public String sectionName, termName, skillName, childSkillName;
    public long sectionPk, termPk, skillPk, childSkillPk;
    public boolean uploadExamSkill;

    public void putToIntent(Intent intent) {
        // Copied into an ArrayList because the parcelable list extra takes one, which also
        // requires ExamSkillResult to be Parcelable. A null list is stored as null.
        intent.putParcelableArrayListExtra(PREFIX + "exam_skills", examSkills == null ? null : new ArrayList<>(examSkills));
        intent.putExtra(PREFIX + "section_name", sectionName);
        intent.putExtra(PREFIX + "term_name", termName);
        intent.putExtra(PREFIX + "skill_name", skillName);
        intent.putExtra(PREFIX + "child_skill_name", childSkillName);
        intent.putExtra(PREFIX + "section_pk", sectionPk);
        intent.putExtra(PREFIX + "term_pk", termPk);
        intent.putExtra(PREFIX + "skill_pk", skillPk);
        intent.putExtra(PREFIX + "child_skill_pk", childSkillPk);
        intent.putExtra(PREFIX + "upload_exam_skill", uploadExamSkill);
    }

    public static ExamSkillDetails fromIntent(Intent intent) {
        ExamSkillDetails details = new ExamSkillDetails();
        // Null when the list was stored as null or the extra is absent.
        details.examSkills = intent.getParcelableArrayListExtra(PREFIX + "exam_skills");
        details.sectionName = intent.getStringExtra(PREFIX + "section_name");
        details.termName = intent.getStringExtra(PREFIX + "term_name");
        details.skillName = intent.getStringExtra(PREFIX + "skill_name");
        details.childSkillName = intent.getStringExtra(PREFIX + "child_skill_name");
        // Missing pks read as 0 and a missing flag reads as false, so an intent without these
        // extras gives zeros rather than an error.
        details.sectionPk = intent.getLongExtra(PREFIX + "section_pk", 0);
        details.termPk = intent.getLongExtra(PREFIX + "term_pk", 0);
        details.skillPk = intent.getLongExtra(PREFIX + "skill_pk", 0);
        details.childSkillPk = intent.getLongExtra(PREFIX + "child_skill_pk", 0);
        details.uploadExamSkill = intent.getBooleanExtra(PREFIX + "upload_exam_skill", false);
        return details;
    }
}
