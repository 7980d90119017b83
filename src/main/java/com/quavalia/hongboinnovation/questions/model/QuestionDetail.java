/*
 * Carries the content of one question: title, questiontype, analysis, answer, point, keyword,
 * source, xchapter, a titlepic, and parallel lists of option texts and option pictures. It holds
 * no answering state; PaperQuestion wraps it and derives its option letters, its correct answer
 * and whether several choices are allowed from these fields. Each accessor only reads or writes
 * its own field, and the lists are stored by reference, so changes made to a list after setOptions
 * or setOptionpics show through the getters.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;
import java.util.List;

public class QuestionDetail implements Serializable {
    private String id;
    private String title;
    private String questiontype;
    private String analysis;
    /**
     * PaperQuestion loops over this list to letter the options, so it must be non-null there; its
     * order fixes the letters, with the first entry becoming A.
     */
    private List<String> options;
    private String point;
    private String keyword;
    /**
     * Reached through getA and setA, so the bean property is a; optionB likewise is b.
     */
    private String optionA;
    private String optionB;
    private String answer;
    private String source;
    private String xchapter;
    private String titlepic;
    /**
     * Matched to options by index; it may hold fewer entries than options, and PaperQuestion then
     * leaves the later options without an image.
     */
    private List<String> optionpics;

    public String getA() {
        return optionA;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public String getB() {
        return optionB;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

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

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getXchapter() {
        return xchapter;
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

    public void setB(String optionB) {
        this.optionB = optionB;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setXchapter(String xchapter) {
        this.xchapter = xchapter;
    }

}
