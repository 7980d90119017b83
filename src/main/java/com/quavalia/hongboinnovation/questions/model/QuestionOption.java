/*
 * One lettered answer option: the letter, its text, an optional image and whether it is selected.
 * getOptionBeans in Question and PaperQuestion create these, setting the letter, the text and,
 * when a picture exists for that index, the image; selected starts false and changes only through
 * setIsSelected.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class QuestionOption implements Serializable{
    private String option;
    private String optionContent;
    private String optionImage;
    private boolean selected=false;

    public String getOption() {
        return option;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public boolean isSelected() {
        return selected;
    }


    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }
}
