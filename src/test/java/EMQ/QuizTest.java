/*
 * Runs the real Quiz MIDlet in MicroEmulator's headless mode and plays it only through its own
 * commandAction, checking which screen the display shows after each step. Every test starts a
 * fresh run in start, which stores the running MIDlet in quiz and waits for the main menu. The
 * helpers build on one another: shows waits for a screen, select and answer press commands, play
 * chains answers into a round, and reachGameOver plays a round to the game over list.
 * Quiz.randomizer is static, so the one test that replaces it relies on stop to restore a real
 * Random.
 */
package EMQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The jobs of ../shared/JOBS.md through the real Quiz as MicroEmulator's Headless run starts it,
 * driven by its own commands, then the rules that they rest on.
 */
public class QuizTest {

    /** The four answer orders that createQuestionLabels prints, by getRand's 1 to 4. */
    static final int[][] ORDERS = { { 1, 3, 0, 2 }, { 0, 1, 2, 3 }, { 3, 0, 2, 1 }, { 2, 1, 3, 0 } };

    /**
     * The MIDlet that start takes from MIDletBridge; every helper and test reads and drives this
     * instance.
     */
    Quiz quiz;

    @Before
    public void start() throws Exception {
        // Asks for the system class loader for the MIDlet, so that it shares the test's Quiz
        // class; a class from another loader would make the cast on the next line throw
        // ClassCastException.
        Headless.main(new String[] { "--appclassloader", "system", "EMQ.Quiz" });
        quiz = (Quiz) MIDletBridge.getCurrentMIDlet();
        // Screen changes may reach the display after main returns, so the test waits here until
        // the main menu is current.
        shows(quiz.get_MainMenu());
    }

    @After
    public void stop() {
        // The randomizer is static and outlives the test, so a fixed Random set by one test would
        // otherwise fix the answer order in the later tests.
        Quiz.randomizer = new Random();
    }

    /** Waits, bounded, until the display shows the screen. */
    Displayable shows(Displayable screen) throws InterruptedException {
        // Polls at most 100 times with 50 ms between polls, about five seconds, and stops early
        // once the screen is current.
        for (int i = 0; i < 100 && quiz.getDisplay().getCurrent() != screen; i++) {
            Thread.sleep(50);
        }
        // Compares by identity, so the check passes only for the very screen object that the
        // getter returned.
        assertSame(screen, quiz.getDisplay().getCurrent());
        return screen;
    }

    void select(List list, int index) {
        // The choice is set first because the SELECT_COMMAND handler reads the list's selection,
        // just as a real key press on the list would leave it.
        list.setSelectedIndex(index, true);
        quiz.commandAction(List.SELECT_COMMAND, list);
    }

    static String answerText(Question question, boolean right) {
        // Goes through the answers in file order and returns the first one whose correctness
        // equals right.
        for (int i = 0;; i++) {
            if (question.getAnswer(i).isCorrect() == right) {
                return question.getAnswer(i).getAnswer();
            }
        }
    }

    /** Checks that the quiz form shows the file's question n and returns its printed answers. */
    String question(int n) throws InterruptedException {
        Form form = (Form) shows(quiz.get_quizForm());
        // Item 0's label holds the question heading and its text holds the printed answers, one
        // per line, each line starting with a newline.
        StringItem item = (StringItem) form.get(0);
        Question question = (Question) quiz.questions.elementAt(n - 1);
        assertEquals("Question " + n + "\n" + question.getQuestion(), item.getLabel());
        return item.getText();
    }

    /** Picks the letter printed beside a right or wrong answer to question n, then Next. */
    void answer(int n, boolean right) throws InterruptedException {
        String printed = question(n);
        String text = answerText((Question) quiz.questions.elementAt(n - 1), right);
        int letter = 0;
        // Matching a whole line, from its leading newline to a newline, keeps "H2" from matching
        // "H2O"; the newline appended to printed lets the last line match too. For example, "\nA)
        // H2O\nB) ..." matches "\nA) H2O\n" at letter 0. If the text is never printed, letter
        // passes 3 and charAt throws.
        while (!(printed + "\n").contains("\n" + "ABCD".charAt(letter) + ") " + text + "\n")) {
            letter++;
        }
        Form form = quiz.get_quizForm();
        ((ChoiceGroup) form.get(1)).setSelectedIndex(letter, true);
        quiz.commandAction(quiz.get_okCommand1(), form);
        shows(quiz.get_rightOrWrong());
    }

    /** From the main menu's New Quiz, answers questions 1, 2, ... and presses Ok after each. */
    void play(boolean... rights) throws InterruptedException {
        select(quiz.get_MainMenu(), 0);
        for (int i = 0; i < rights.length; i++) {
            answer(i + 1, rights[i]);
            // okCommand7 on the right-or-wrong screen moves on to the next question; play() with
            // no arguments only starts a new quiz.
            quiz.commandAction(quiz.get_okCommand7(), quiz.get_rightOrWrong());
        }
    }

    void reachGameOver() throws InterruptedException {
        // One right answer and then three wrong ones, because the third wrong answer ends the
        // game.
        play(true, false, false, false);
        shows(quiz.get_Logo4CompleteOrLose());
        // okCommand10 leaves the end screen for the game over list.
        quiz.commandAction(quiz.get_okCommand10(), quiz.get_Logo4CompleteOrLose());
        shows(quiz.get_GAMEOVER());
    }

    @Test
    public void startShowsTheMainMenuTitledWithTheQuizTitle() {
        List menu = quiz.get_MainMenu();
        assertEquals("Science Quiz", menu.getTitle());
        assertEquals("Science Quiz", menu.getTicker().getString());
        assertEquals("New Quiz", menu.getString(0));
        assertEquals("Help", menu.getString(1));
    }

    @Test
    public void readsTheQuizFile() {
        assertEquals(5, quiz.amountOfQuestions);
        assertEquals("Thanks for playing!", quiz.extra2);
        assertNotNull(quiz.logo);
        Question first = (Question) quiz.questions.elementAt(0);
        assertEquals("What is the chemical symbol for water?", first.getQuestion());
        assertEquals("H2O", first.getAnswer(0).getAnswer());
        assertTrue(first.getAnswer(0).isCorrect());
        assertFalse(first.getAnswer(1).isCorrect());
    }

    @Test
    public void readsAnyRootTrimsAnswersAndMarksCorrectByPresence() {
        // Builds a second handler on another file, which overwrites title and amountOfQuestions on
        // this same quiz; only the second answer counts as correct.
        XML_handler handler = new XML_handler("other.xml", quiz);
        assertEquals("Other", quiz.title);
        assertEquals(1, quiz.amountOfQuestions);
        Question question = (Question) handler.getQuestions().elementAt(0);
        assertEquals("Pick one", question.getQuestion());
        assertEquals("no", question.getAnswer(0).getAnswer());
        assertFalse(question.getAnswer(0).isCorrect());
        assertEquals("yes", question.getAnswer(1).getAnswer());
        assertTrue(question.getAnswer(1).isCorrect());
    }

    @Test
    public void aMissingOrBrokenFileLeavesTheQuizUntouched() {
        // Both a missing file and an unreadable one must give no questions and keep the title and
        // count read at start.
        for (String name : new String[] { "missing.xml", "broken.xml" }) {
            XML_handler handler = new XML_handler(name, quiz);
            assertEquals(0, handler.getQuestions().size());
            assertEquals("Science Quiz", quiz.title);
            assertEquals(5, quiz.amountOfQuestions);
        }
    }

    @Test
    public void newQuizShowsTheFirstQuestionWithFourAnswersAndLetters() throws Exception {
        select(quiz.get_MainMenu(), 0);
        String printed = question(1);
        Question first = (Question) quiz.questions.elementAt(0);
        boolean anOrder = false;
        // The printed text has to equal one of the four fixed orders. For example, order 1 is
        // {0,1,2,3}, which prints the file's answers unchanged as A to D.
        for (int k = 0; k < 4; k++) {
            String expected = "";
            for (int i = 0; i < 4; i++) {
                expected += "\n" + "ABCD".charAt(i) + ") " + first.getAnswer(ORDERS[k][i]).getAnswer();
            }
            anOrder |= expected.equals(printed);
        }
        assertTrue(printed, anOrder);
        ChoiceGroup letters = (ChoiceGroup) quiz.get_quizForm().get(1);
        assertEquals(4, letters.size());
        assertEquals("D", letters.getString(3));
    }

    @Test
    public void theLetterBesideTheRightAnswerIsRightInEveryOrder() {
        for (int k = 0; k < 4; k++) {
            final int r = k;
            // Each pass makes nextInt return k, so the order is fixed and this test expects
            // ORDERS[k] to be the one printed.
            Quiz.randomizer = new Random() {
                public int nextInt() {
                    return r;
                }
            };
            // The file's right answers stand first to fourth in questions 1 to 4.
            for (int n = 1; n <= 4; n++) {
                // Sets the question directly and rebuilds the labels without going through the
                // screens.
                quiz.currentQuestion = n;
                quiz.createQuestionLabels();
                Form form = quiz.get_quizForm();
                // The second-to-last form item holds the printed answers.
                String printed = ((StringItem) form.get(form.size() - 2)).getText();
                Question question = (Question) quiz.questions.elementAt(n - 1);
                assertTrue(printed.startsWith("\nA) " + question.getAnswer(ORDERS[k][0]).getAnswer()));
                // correctAnsweri has to point at the letter printed beside the right answer.
                assertTrue(printed.contains("\n" + "ABCD".charAt(quiz.correctAnsweri) + ") "
                        + answerText(question, true)));
            }
        }
    }

    @Test
    public void anAnswerShowsRightOrWrongAndCountsTheScore() throws Exception {
        select(quiz.get_MainMenu(), 0);
        answer(1, true);
        assertEquals("Correct, well done!", quiz.get_stringItem5().getText());
        assertEquals(1, quiz.questionsRight);
        quiz.commandAction(quiz.get_okCommand7(), quiz.get_rightOrWrong());
        answer(2, false);
        assertEquals("Sorry, that is wrong.", quiz.get_stringItem5().getText());
        assertEquals(1, quiz.questionsRight);
        assertEquals(1, quiz.questionsWrong);
    }

    @Test
    public void okOnRightOrWrongShowsTheNextQuestion() throws Exception {
        play(false);
        question(2);
    }

    @Test
    public void theThirdWrongAnswerEndsTheGame() throws Exception {
        play(true, false, false, false);
        shows(quiz.get_Logo4CompleteOrLose());
        assertTrue(quiz.get_stringItem10().getText().startsWith("GAME OVER!"));
        // One right out of five questions, although the round stopped after four.
        assertEquals("You scored 1 out of a possible 5!", quiz.get_ticker4().getString());
        assertEquals("Thanks for playing!", quiz.get_stringItem11().getText());
        assertNotNull(quiz.get_imageItem2().getImage());
        quiz.commandAction(quiz.get_okCommand10(), quiz.get_Logo4CompleteOrLose());
        assertEquals("You scored 1 out of a possible 5!", shows(quiz.get_GAMEOVER()).getTicker().getString());
    }

    @Test
    public void continueGoesOnAfterTheQuestionThatEndedTheGame() throws Exception {
        reachGameOver();
        select(quiz.get_GAMEOVER(), 0);
        // Continue resumes after question 4, the one that ended the game, at question 5, with the
        // score set back to 0.
        question(5);
        assertEquals(0, quiz.questionsRight);
    }

    @Test
    public void newQuizAfterGameOverStartsAtQuestionOne() throws Exception {
        reachGameOver();
        // Item 1 of the game over list starts a new quiz from question 1.
        select(quiz.get_GAMEOVER(), 1);
        question(1);
        assertEquals(0, quiz.questionsRight);
    }

    @Test
    public void aRoundAsksEveryQuestionAndCompletes() throws Exception {
        play(true, true, true, true, true);
        shows(quiz.get_Logo4CompleteOrLose());
        assertTrue(quiz.get_stringItem10().getText().startsWith("GAME COMPLETED!"));
        quiz.commandAction(quiz.get_okCommand10(), quiz.get_Logo4CompleteOrLose());
        assertEquals("You scored 5 out of a possible 5!", shows(quiz.get_COMPLETED()).getTicker().getString());
        quiz.commandAction(quiz.get_okCommand9(), quiz.get_COMPLETED());
        // After Ok on the completed screen, a new round has to start at question 1 again.
        play();
        question(1);
    }

    @Test
    public void exitOnTheQuizFormLeavesTheRound() throws Exception {
        play(true);
        // Leaving the quiz form midway must reset the round, so the next one starts at question 1
        // with no score and the same title.
        quiz.commandAction(quiz.get_exitCommand(), quiz.get_quizForm());
        shows(quiz.get_MainMenu());
        play();
        question(1);
        assertEquals(0, quiz.questionsRight);
        assertEquals("Science Quiz", quiz.get_quizForm().getTitle());
    }

    @Test
    public void helpShowsHowToPlayAndBackReturns() throws Exception {
        select(quiz.get_MainMenu(), 1);
        assertEquals("How to play : ", ((StringItem) ((Form) shows(quiz.get_help())).get(0)).getLabel());
        quiz.commandAction(quiz.get_backCommand2(), quiz.get_help());
        shows(quiz.get_MainMenu());
    }

    /** Help, Info, Ok: the Info screen shows the logo and texts, and Ok returns to Help. */
    void info() throws InterruptedException {
        select(quiz.get_MainMenu(), 1);
        // okCommand8 on Help opens the Info screen.
        quiz.commandAction(quiz.get_okCommand8(), shows(quiz.get_help()));
        shows(quiz.get_PREGAMEOVERlogo());
        assertNotNull(quiz.get_imageItem1().getImage());
        assertEquals("A quiz of plain science questions.", quiz.get_stringItem2().getLabel());
        assertTrue(quiz.get_stringItem9().getText().contains("Created using"));
        quiz.commandAction(quiz.get_okCommand6(), quiz.get_PREGAMEOVERlogo());
        shows(quiz.get_help());
        quiz.commandAction(quiz.get_backCommand2(), quiz.get_help());
        shows(quiz.get_MainMenu());
    }

    @Test
    public void infoShowsTheLogoAndOkReturnsToHelpAlsoAfterARound() throws Exception {
        info();
        // Info is checked a second time after a full round, so that Ok there still returns to
        // Help.
        play(true, true, true, true, true);
        quiz.commandAction(quiz.get_okCommand10(), shows(quiz.get_Logo4CompleteOrLose()));
        quiz.commandAction(quiz.get_okCommand9(), shows(quiz.get_COMPLETED()));
        shows(quiz.get_MainMenu());
        info();
    }

    void ends() throws InterruptedException {
        // Same limit as shows: waits until MIDletBridge no longer reports this quiz as the current
        // MIDlet.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == quiz; i++) {
            Thread.sleep(50);
        }
        assertNotSame(quiz, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void exitOnTheMainMenuEndsTheMidlet() throws Exception {
        quiz.commandAction(quiz.get_exitCommand1(), quiz.get_MainMenu());
        ends();
    }

    @Test
    public void exitOnTheGameOverListEndsTheMidlet() throws Exception {
        reachGameOver();
        quiz.commandAction(quiz.get_exitCommand2(), quiz.get_GAMEOVER());
        ends();
    }
}
