/*
 * Keeps a question's text and its answers in the order they were added; the XML handler calls
 * addAnswer once per answer element, and getAnswer(n) reads one back by position.
 */
package EMQ;

import java.util.Vector;

class Question {

    Vector answers;
    String question;

    Question(String question) {
        answers = new Vector(4); // should be enough room for 4 unless
        // something goes funny?
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String newQuestion) {
        question = newQuestion;
    }

    public void clearAnswers() {
        answers = new Vector(4);
    }

    public void addAnswer(Answer answer) {
        answers.addElement(answer);
    }

    public Answer getAnswer(int n) {
        // An index beyond the answers added so far makes elementAt throw.
        return (Answer) answers.elementAt(n);
    }

}
