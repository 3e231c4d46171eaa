/*
 * Holds one answer's text together with a flag saying whether it is the correct one.
 */
package EMQ;

class Answer {

    String answer;
    boolean correct;

    Answer(String answer, boolean correct) {
        this.answer = answer;
        this.correct = correct;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isCorrect() {
        return correct;
    }
}
