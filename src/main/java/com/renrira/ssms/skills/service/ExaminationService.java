/*
 * Declares the Retrofit endpoints for skill examinations. Paths are built from the two constants,
 * so each resolves under rest/examination or rest/examination/skill relative to the Retrofit base
 * URL. Every call sends the platform and token as the __platform__ and __token__ query parameters
 * and returns a raw ZResponse call whose body the repository parses.
 */
package com.renrira.ssms.skills.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExaminationService {
    String EXAMINATION = "rest/examination";
    String EXAMINATION_SKILL = EXAMINATION + "/skill";

    @GET(EXAMINATION_SKILL + "/class-sections")
    Call<ZResponse> examClassSections(@Query("__platform__") String platform, @Query("__token__") String token);

    /**
     * Served from the shared examination prefix, not the skill one.
     */
    @GET(EXAMINATION + "/terms")
    Call<ZResponse> examTerms(@Query("__platform__") String platform, @Query("__token__") String token, @Query("section_pk") Long sectionPk);

    @GET(EXAMINATION_SKILL + "/list")
    Call<ZResponse> examSkillList(@Query("__platform__") String platform, @Query("__token__") String token, @Query("section_pk") Long sectionPk, @Query("term_pk") Long termPk);

    @GET(EXAMINATION_SKILL + "/child-skills/list")
    Call<ZResponse> examChildSkillList(@Query("__platform__") String platform, @Query("__token__") String token, @Query("skill_pk") Long skillPk);

    @GET(EXAMINATION_SKILL + "/child-skills/result/list")
    Call<ZResponse> examChildSkillResultList(@Query("__platform__") String platform, @Query("__token__") String token, @Query("section_pk") Long sectionPk, @Query("term_pk") Long termPk, @Query("skill_pk") Long skillPk);

    /**
     * Although this is a POST, the marks travel as a JSON string in the skill_results query
     * parameter, with no request body declared.
     */
    @POST(EXAMINATION_SKILL + "/child-skills/result/save")
    Call<ZResponse> examChildSkillResultSave(@Query("__platform__") String platform, @Query("__token__") String token, @Query("skill_results") String skillResults);
}
