/*
 * Wraps one question as it appears on an exam paper: a score, the paper and question ids, the
 * QuestionDetail entity, and per-question state flags for response and for selection of options A
 * to F. The option list, the correct answer and whether several choices are allowed are all
 * derived from xquestionEntity, so setXquestionEntity must run before any of them is called, or
 * they throw NullPointerException. The option list is built once and cached, so replacing the
 * entity afterwards does not refresh it unless setOptionBeans resets it.
 */
package com.quavalia.hongboinnovation.questions.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class PaperQuestion implements Serializable {
    private String id;
    private int score;
    private String xquestionid;
    private String paperid;
    private QuestionDetail xquestionEntity;
    private String correctAnswer;
    /**
     * Null until getOptionBeans first builds it or setOptionBeans supplies a list; from then on
     * the held list is returned as is.
     */
    private ArrayList<QuestionOption> optionBeans;
    /**
     * The initial false is replaced on every isMultiple call, so this default never reaches a
     * caller of that getter.
     */
    private boolean multiple = false;
    private boolean response = false;
    /**
     * Selection flags exist only for the first six letters; an option lettered G or later has no
     * matching flag.
     */
    private boolean selectedOfA = false;
    private boolean selectedOfB = false;
    private boolean selectedOfC = false;
    private boolean selectedOfD = false;
    private boolean selectedOfE = false;
    private boolean selectedOfF = false;

    /**
     * Requires xquestionEntity to be set, and reads its answer on every call. The correctAnswer
     * field is not used.
     * Not written to JSON: read back, its setter would run before xquestionEntity is set.
     */
    @JSONField(serialize = false)
    public String getCorrectAnswer() {
        return xquestionEntity.getAnswer();
    }

    public String getId() {
        return id;
    }


    // Lazily builds the option list from the question entity, lettering each option A, B, C, ... in order
    public ArrayList<QuestionOption> getOptionBeans() {
        if(optionBeans==null){
            optionBeans=new ArrayList<>();
            // Loops over the entity's options, so that list must be non-null; an empty list yields
            // an empty list, which is still cached.
            for (int i=0;i<xquestionEntity.getOptions().size();i++){
                QuestionOption option=new QuestionOption();
                // The letter comes from the char code: i = 2 gives 'A' + 2, which is 'C'.
                char[] ch={(char) ('A'+i)};
                String optionChar=new String(ch);
                option.setOption(optionChar);
                option.setOptionContent(xquestionEntity.getOptions().get(i));
                // optionpics may be shorter than options but must be non-null: with 4 options and
                // 2 pictures, only A and B get an image and C and D keep a null image.
                if(xquestionEntity.getOptionpics().size()>i){
                    option.setOptionImage(xquestionEntity.getOptionpics().get(i));
                }
                optionBeans.add(option);
            }
        }
        return optionBeans;
    }

    public String getPaperid() {
        return paperid;
    }

    public int getScore() {
        return score;
    }

    public QuestionDetail getXquestionEntity() {
        return xquestionEntity;
    }

    public String getXquestionid() {
        return xquestionid;
    }

    public boolean isMultiple() {
        // Only the exact string "1" counts as single choice; any other value, such as "2" or an
        // empty string, yields true, and a null questiontype throws NullPointerException.
        if(xquestionEntity.getQuestiontype().equals("1")){
            multiple=false;
        }else{
            multiple=true;
        }
        return multiple;
    }

    public boolean isResponse() {
        return response;
    }

    public boolean isSelectedOfA() {
        return selectedOfA;
    }

    public boolean isSelectedOfB() {
        return selectedOfB;
    }

    public boolean isSelectedOfC() {
        return selectedOfC;
    }

    public boolean isSelectedOfD() {
        return selectedOfD;
    }

    public boolean isSelectedOfE() {
        return selectedOfE;
    }

    public boolean isSelectedOfF() {
        return selectedOfF;
    }



    // The argument is ignored; the correct answer is always taken from the question entity
    public void setCorrectAnswer(String answer) {
        this.correctAnswer = xquestionEntity.getAnswer();
    }

    public void setId(String id) {
        this.id = id;
    }



    /**
     * The stored value lasts only until the next isMultiple call, which recomputes it from the
     * question type.
     */
    public void setIsMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public void setIsResponse(boolean response) {
        this.response = response;
    }

    public void setIsSelectedOfA(boolean selectedOfA) {
        this.selectedOfA = selectedOfA;
    }

    public void setIsSelectedOfB(boolean selectedOfB) {
        this.selectedOfB = selectedOfB;
    }

    public void setIsSelectedOfC(boolean selectedOfC) {
        this.selectedOfC = selectedOfC;
    }

    public void setIsSelectedOfD(boolean selectedOfD) {
        this.selectedOfD = selectedOfD;
    }

    public void setIsSelectedOfE(boolean selectedOfE) {
        this.selectedOfE = selectedOfE;
    }

    public void setIsSelectedOfF(boolean selectedOfF) {
        this.selectedOfF = selectedOfF;
    }

    public void setOptionBeans(ArrayList<QuestionOption> optionBeans) {
        this.optionBeans = optionBeans;
    }

    public void setPaperid(String paperid) {
        this.paperid = paperid;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setXquestionEntity(QuestionDetail xquestionEntity) {
        this.xquestionEntity = xquestionEntity;
    }

    public void setXquestionid(String xquestionid) {
        this.xquestionid = xquestionid;
    }
}
