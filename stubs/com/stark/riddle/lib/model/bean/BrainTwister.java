// Stand-in for the riddle library's brain twister (not served): one question and its answer.
package com.stark.riddle.lib.model.bean;

public class BrainTwister {
    private int id;
    private String question;
    private String answer;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    /** The answer's letters and digits, the characters that a player picks; punctuation and spaces don't count. */
    public int getAnswerValidCharLen() {
        return (int) answer.codePoints().filter(Character::isLetterOrDigit).count();
    }
}
