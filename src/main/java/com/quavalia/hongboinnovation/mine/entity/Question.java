/*
 * Holds one question with its text, answer, analysis and up to five options. Each option is stored
 * in two forms: the fields optionA to optionE with pictures optionPicA to optionPicE, and the
 * parallel lists options and optionpics. Accessors only read and write fields, and nothing here
 * keeps the two option forms in step, so code that fills one form must also fill the other if both
 * are read. StudentQuestion builds its labelled options from the lists alone, pairing
 * options.get(i) with optionpics.get(i).
 */
package com.quavalia.hongboinnovation.mine.entity;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {
    private String id;
    private String title;
    private String titlepic;
    /**
     * StudentQuestion.isMultiple compares this with "1": "1" gives single-choice and any other
     * value gives multiple-choice. A null here makes that call throw.
     */
    private String questiontype;
    /**
     * Option texts A to E are read and written through getA/setA to getE/setE, not through
     * accessors named after these fields.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    /**
     * Option pictures are read and written through getAp/setAp to getEp/setEp, whose names differ
     * from these fields.
     */
    private String optionPicA;
    private String optionPicB;
    private String optionPicC;
    private String optionPicD;
    private String optionPicE;

    private String answer;
    private String analysis;
    private String xchapter;
    private String point;
    private String keyword;
    private String source;
    private String xquestionbank;

    /**
     * Option texts in display order. StudentQuestion labels entry i with the letter 'A' plus i, so
     * the size of this list sets how many options a question shows.
     */
    private List<String> options;

    /**
     * Pictures aligned by index with options. This list may be shorter than options, because
     * StudentQuestion only reads indexes that exist, but it must not be null when options are
     * turned into beans.
     */
    private List<String> optionpics;
    private String sysOrgCode;
    private String sysCompanyCode;
    private String bpmStatus;
    private String createBy;
    /**
     * A primitive long, so an unset date reads as 0, not null. This class does not fix what unit
     * the value is in.
     */
    private long createDate;
    private String createName;
    private String updateBy;
    /**
     * Like createDate, it reads as 0 when setUpdateDate is never called.
     */
    private long updateDate;
    private String updateName;

    public String getAnalysis() {
        return analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAp() {
        return optionPicA;
    }


    public String getBp() {
        return optionPicB;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }



    public String getCp() {
        return optionPicC;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }



    public String getDp() {
        return optionPicD;
    }

    public String getEp() {
        return optionPicE;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by option beans built later.
     */
    public List<String> getOptionpics() {
        return optionpics;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getPoint() {
        return point;
    }

    public String getQuestiontype() {
        return questiontype;
    }

    public String getSource() {
        return source;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getXchapter() {
        return xchapter;
    }

    public String getXquestionbank() {
        return xquestionbank;
    }

    public void setA(String optionA) {
        this.optionA = optionA;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAp(String optionPicA) {
        this.optionPicA = optionPicA;
    }

    public void setB(String optionB) {
        this.optionB = optionB;
    }

    public void setBp(String optionPicB) {
        this.optionPicB = optionPicB;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public void setC(String optionC) {
        this.optionC = optionC;
    }

    public void setCp(String optionPicC) {
        this.optionPicC = optionPicC;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setD(String optionD) {
        this.optionD = optionD;
    }

    public void setDp(String optionPicD) {
        this.optionPicD = optionPicD;
    }

    public void setE(String optionE) {
        this.optionE = optionE;
    }

    public void setEp(String optionPicE) {
        this.optionPicE = optionPicE;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOptionpics(List<String> optionpics) {
        this.optionpics = optionpics;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setQuestiontype(String questiontype) {
        this.questiontype = questiontype;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setXchapter(String xchapter) {
        this.xchapter = xchapter;
    }

    public void setXquestionbank(String xquestionbank) {
        this.xquestionbank = xquestionbank;
    }

    public String getA() {
        return optionA;
    }

    public String getB() {
        return optionB;
    }

    public String getC() {
        return optionC;
    }

    public String getD() {
        return optionD;
    }

    public String getE() {
        return optionE;
    }

}
