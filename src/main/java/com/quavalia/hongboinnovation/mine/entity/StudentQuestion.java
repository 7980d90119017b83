/*
 * Links one student to one question, holding the question and student objects alongside their ids.
 * It derives two views from the held Question: labelled option beans, and whether the question
 * allows several answers. Both derived methods read xquestionEntity, so setXquestionEntity must
 * run before getOptionBeans or isMultiple is called.
 */
package com.quavalia.hongboinnovation.mine.entity;

import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import java.io.Serializable;
import java.util.ArrayList;

public class StudentQuestion implements Serializable {
	private String id;
	/**
	 * Built on first read and then reused, so later changes to the question's options are not
	 * reflected. Setting it to null makes the next getOptionBeans call rebuild it from the
	 * question.
	 */
	private ArrayList<QuestionOption> optionBeans;
	private boolean multiple = false;

	private String questionid;
	private Question xquestionEntity;
	private String studentid;
	private boolean response = false;

	private StudentInfo studentEntity;
	private String cdate;

	public String getCdate() {
        return cdate;
    }

    public String getId() {
        return id;
    }

    public ArrayList<QuestionOption> getOptionBeans() {
		if (optionBeans == null) {
			optionBeans = new ArrayList<QuestionOption>();
			for (int i = 0; i < xquestionEntity.getOptions().size(); i++) {
			    QuestionOption option = new QuestionOption();
				// Options are labelled A, B, C, ... by their position
				char[] chars = new char[] { (char) (65 + i) };
				// For i = 2, 65 + 2 = 67, which is the character code of C, so the third option
				// gets the label "C".
				option.setOption(new String(chars));
				option.setOptionContent(xquestionEntity.getOptions().get(i));
				// optionpics may be shorter than options. An option past its end gets no image,
				// but the list itself must not be null.
				if (xquestionEntity.getOptionpics().size() > i) {
				    option.setOptionImage(xquestionEntity.getOptionpics().get(i));
				}
				optionBeans.add(option);
			}
		}
		return optionBeans;
	}

	public String getQuestionid() {
        return questionid;
    }

    public StudentInfo getStudentEntity() {
        return studentEntity;
    }

    public String getStudentid() {
        return studentid;
    }

    public Question getXquestionEntity() {
        return xquestionEntity;
    }

    public boolean isMultiple() {
		// Type "1" gives false and any other type gives true, and a null type throws
		// NullPointerException. The result is also written back to multiple, replacing any value
		// passed to setIsMultiple.
		if (xquestionEntity.getQuestiontype().equals("1")) {
			multiple = false;
		} else {
			multiple = true;
		}
		return multiple;
	}

	public boolean isResponse() {
        return response;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMultiple(boolean multiple) {
		this.multiple = multiple;
	}

	public void setIsResponse(boolean response) {
		this.response = response;
	}

	public void setOptionBeans(ArrayList<QuestionOption> optionBeans) {
		this.optionBeans = optionBeans;
	}

	public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public void setStudentEntity(StudentInfo studentEntity) {
        this.studentEntity = studentEntity;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public void setXquestionEntity(Question xquestionEntity) {
        this.xquestionEntity = xquestionEntity;
    }

}
