/*
 * Holds one question together with a user's answering state: its text, type, options, option
 * pictures, answer and analysis, plus flags for response, favourite and selection of options A to
 * F. Unlike PaperQuestion it keeps the question data in its own fields instead of a
 * QuestionDetail, so getOptionBeans, isMultiple and getCorrectAnswer read options, optionpics,
 * questiontype and answer directly. The option list is built once from options and optionpics and
 * then cached; later setOptions or setOptionpics calls do not change it unless setOptionBeans
 * replaces or clears it.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Question implements Serializable {
    private String id;
    private String title;
    private String questiontype;
    private String analysis;
    private List<String> options;
    private String point;
    private String keyword;
    private String xquestionbank;
    /**
     * Read and written through getA and setA, so under JavaBeans naming the bean property is a,
     * not optionA; optionB likewise is reached as b.
     */
    private String optionA;
    private String optionB;
    /**
     * Separate from answer: getAnswer and getCorrectAnswer never read answerA.
     */
    private String answerA;
    private String answer;
    private String source;
    private String xchapter;
    private String titlepic;
    private List<String> optionpics;
    private boolean multiple = false;
    private boolean response = false;
    private boolean selectedOfA = false;
    private boolean selectedOfB = false;
    private boolean selectedOfC = false;
    private boolean selectedOfD = false;
    private boolean selectedOfE = false;
    private boolean selectedOfF = false;
    /**
     * Starts false and changes only through setIsFavourite.
     */
    private boolean favourite = false;
    private String correctAnswer;

    public String getCorrectAnswer() {
        // Returns answer itself, so the result always matches getAnswer and follows any later
        // setAnswer.
        return answer;
    }
    /**
     * Null until getOptionBeans fills it or setOptionBeans assigns it; a non-null list is returned
     * unchanged on later calls.
     */
    private ArrayList<QuestionOption> optionBeans;


    public String getA() {
        return optionA;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerA() {
        return answerA;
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
    // Lazily builds the option list, lettering each option A, B, C, ... in order
    public ArrayList<QuestionOption> getOptionBeans() {
        if(optionBeans==null){
            optionBeans=new ArrayList<>();
            // Needs options to be non-null; with an empty list the cached result is an empty list.
            for (int i=0;i<options.size();i++){
                QuestionOption option=new QuestionOption();
                // 'A' + i gives the letter: the third option, i = 2, becomes C.
                char[] ch={(char) ('A'+i)};
                String optionChar=new String(ch);
                option.setOption(optionChar);
                option.setOptionContent(options.get(i));
                // optionpics must be non-null but may be shorter: 3 options with 1 picture leave B
                // and C without an image.
                if(optionpics.size()>i){
                    option.setOptionImage(optionpics.get(i));
                }
                optionBeans.add(option);
            }
        }
        return optionBeans;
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

    public String getXquestionbank() {
        return xquestionbank;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isMultiple() {
        // Only "1" gives false; every other type string gives true, and a null questiontype throws
        // NullPointerException before any value is stored.
        if(questiontype.equals("1")){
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

    public void setA(String optionA) {
        this.optionA = optionA;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerA(String answerA) {
        this.answerA = answerA;
    }

    public void setB(String optionB) {
        this.optionB = optionB;
    }

    // The argument is ignored; the correct answer is always taken from the answer field
    public void setCorrectAnswer(String answer) {
        // Reads answer at call time, so calling this before setAnswer stores null.
        this.correctAnswer = this.answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setIsMultiple(boolean multiple) {
        // Overwritten by the next isMultiple call, which recomputes the value from questiontype.
        this.multiple = multiple;
    }

    public void setIsResponsed(boolean response) {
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOptionBeans(ArrayList<QuestionOption> optionBeans) {
        this.optionBeans = optionBeans;
    }

    public void setOptionpics(List<String> optionpics) {
        // Replacing this list after getOptionBeans has run leaves the images in the cached option
        // list unchanged.
        this.optionpics = optionpics;
    }

    public void setOptions(List<String> options) {
        // Replacing this list after getOptionBeans has run leaves the cached option list, with its
        // letters and texts, unchanged.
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

    public void setXquestionbank(String xquestionbank) {
        this.xquestionbank = xquestionbank;
    }
}
