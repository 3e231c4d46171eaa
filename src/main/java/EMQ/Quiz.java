package EMQ;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

/**
 * A single MIDlet that both runs the quiz and owns every screen. Each screen, command and ticker
 * is built lazily by its get_ method, and commandAction moves between screens by comparing the
 * event source with those fields. The quiz form is the one screen that is dropped and rebuilt for
 * each question.
 */
public class Quiz extends MIDlet implements CommandListener {

    /**
     * Extra text shown on the 'Info' screen and the game over / completed screen
     */
    public String extra1;
    public String extra2;
    public String extra3;

    /**
     * The quiz form is created before the XML handler because setTitle writes to quizForm with no
     * null check. The handler receives this MIDlet before the questions are read.
     */
    public Quiz() {

        cout("QUIZ launched");
        get_quizForm();


        xmlh = new XML_handler("science.xml", this);
        questions = xmlh.getQuestions();

    }
    String title = "";

    /**
     * Precondition: quizForm must be non-null. It is set to null when a round ends or the player
     * exits, so this may only be called while a form exists.
     */
    public void setTitle(String t) {
        title = t;
        cout("set title as " + t + " " + quizForm);
        quizForm.setTitle(t);
        get_MainMenu().setTitle(title);
        get_ticker6().setString(title);
        cout("done - set title as " + t);
    }

    /**
     * The question is appended to the form get_quizForm returns. If that form still holds items
     * from an earlier question, the new ones are added below them.
     */
    public void go() {
        cout("go");
        //go to the screen and generate the current question
        getDisplay().setCurrent(get_quizForm());
        // A form rebuilt after a round carries the placeholder title, so it is retitled.
        setTitle(title);
        createQuestionLabels();
    }

    public void setTickerText(String t) {
        ticker1.setString(t);
    }
    /**
     * currentQuestion counts from 1, as the labels show it; questions is read at currentQuestion -
     * 1. Each new round sets it to 1 (or to 0 just before moveOntoNext adds one).
     */
    int currentQuestion = 1;
    ChoiceGroup cg = null;
    /**
     * Holds the position (0 to 3) of the correct answer as shown on screen, not its position in
     * the question. -1 means no answer was flagged correct.
     */
    int correctAnsweri = -1;
    String correctAnswer;
    String incorrectAnswer;
    Image logo;

    /**
     * Builds the current question and its answer choices on the quiz form.
     */
    public void createQuestionLabels() {
        // Precondition: every question has at least four answers, since indexes 0 to 3 are read
        // below.
        Question question = (Question) questions.elementAt(currentQuestion - 1);
        cout("current question: " + question.getQuestion());
        cout("Answer 1: " + question.getAnswer(0).getAnswer());
        cout("Answer 2: " + question.getAnswer(1).getAnswer());
        cout("Answer 3: " + question.getAnswer(2).getAnswer());
        cout("Answer 4: " + question.getAnswer(3).getAnswer());


        String A0 = question.getAnswer(0).getAnswer();
        String A1 = question.getAnswer(1).getAnswer();
        String A2 = question.getAnswer(2).getAnswer();
        String A3 = question.getAnswer(3).getAnswer();

        //find out which answer is correct
        correctAnsweri = -1;

        // The checks run in order and are not exclusive, so if several answers are flagged correct
        // the highest index wins. If none is, correctAnsweri stays -1 and no case below remaps it.
        if (question.getAnswer(0).isCorrect()) {
            correctAnsweri = 0;
            cout("correct answer is: " + A0);
        }

        if (question.getAnswer(1).isCorrect()) {
            correctAnsweri = 1;
            cout("correct answer is: " + A1);
        }

        if (question.getAnswer(2).isCorrect()) {
            correctAnsweri = 2;
            cout("correct answer is: " + A2);
        }

        if (question.getAnswer(3).isCorrect()) {
            correctAnsweri = 3;
            cout("correct answer is: " + A3);
        }



        //shuffle the answers using one of four fixed orders and remap the index of the correct answer
        String questionLabel = "Question " + currentQuestion + "\n" + question.getQuestion();
        // The answers are shown as text in answersText. The choice group only offers the letters A
        // to D, so the remapped index must match the letter each answer is printed beside.
        String answersText = "";

        // Returns 1 to 4, one for each of the fixed display orders below.
        int randy = getRand(1, 4);

        // Order A1, A3, A0, A2. Each case maps an original index to its shown position. For
        // example, original answer 0 is printed third, so it becomes 2 (C).
        if (randy == 1) {
            cout("r1");

            answersText += "\nA) " + A1;
            answersText += "\nB) " + A3;
            answersText += "\nC) " + A0;
            answersText += "\nD) " + A2;

            switch (correctAnsweri) {

                case 0:
                    correctAnsweri = 2;
                    break;

                case 1:
                    correctAnsweri = 0;
                    break;

                case 2:
                    correctAnsweri = 3;
                    break;

                case 3:
                    correctAnsweri = 1;
                    break;

            }
        }

        // Original order. The mapping is the identity and is kept only for symmetry with the other
        // three branches.
        if (randy == 2) {
            cout("r2");

            answersText += "\nA) " + A0;
            answersText += "\nB) " + A1;
            answersText += "\nC) " + A2;
            answersText += "\nD) " + A3;

            switch (correctAnsweri) {

                case 0:
                    correctAnsweri = 0;
                    break;

                case 1:
                    correctAnsweri = 1;
                    break;

                case 2:
                    correctAnsweri = 2;
                    break;

                case 3:
                    correctAnsweri = 3;
                    break;

            }
        }

        // Order A3, A0, A2, A1. For example, original answer 1 is printed last, so it becomes 3
        // (D).
        if (randy == 3) {
            cout("r3");

            answersText += "\nA) " + A3;
            answersText += "\nB) " + A0;
            answersText += "\nC) " + A2;
            answersText += "\nD) " + A1;

            switch (correctAnsweri) {

                case 0:
                    correctAnsweri = 1;
                    break;

                case 1:
                    correctAnsweri = 3;
                    break;

                case 2:
                    correctAnsweri = 2;
                    break;

                case 3:
                    correctAnsweri = 0;
                    break;

            }
        }

        // Order A2, A1, A3, A0. For example, original answer 0 is printed last, so it becomes 3
        // (D).
        if (randy == 4) {
            cout("r4");
            answersText += "\nA) " + A2;
            answersText += "\nB) " + A1;
            answersText += "\nC) " + A3;
            answersText += "\nD) " + A0;

            switch (correctAnsweri) {

                case 0:
                    correctAnsweri = 3;
                    break;

                case 1:
                    correctAnsweri = 1;
                    break;

                case 2:
                    correctAnsweri = 0;
                    break;

                case 3:
                    correctAnsweri = 2;
                    break;

            }
        }
        cout("thus, " + correctAnsweri);

        // The choice labels stay fixed as A to D. Only the text in answersText changes with the
        // order, so the choice index and the remapped correctAnsweri share the same 0 to 3 range.
        cg = new ChoiceGroup("Answer:", Choice.EXCLUSIVE);

        cg.append("A", null);
        cg.append("B", null);
        cg.append("C", null);
        cg.append("D", null);


        StringItem question_StringItem = new StringItem(questionLabel, answersText);

        //place the question and the answer choices into the question form
        quizForm.append(question_StringItem);
        // This uses the field directly rather than get_quizForm, so the caller must have created
        // the form first.
        quizForm.append(cg);
    }

    public void setCorrectResponse(String c) {
        correctAnswer = c;
    }

    public void setIncorrectResponse(String c) {
        incorrectAnswer = c;
    }

    public void setLogo(Image i) {
        logo = i;
    }
    /**
     * A round shows questions 1 to amountOfQuestions. See moveOntoNext.
     */
    public int amountOfQuestions = 0;
    XML_handler xmlh;
    Vector questions;

    /**
     * Shows the main menu.
     */
    private void initialize() {
        //here we display the default screen

        getDisplay().setCurrent(get_MainMenu());

        cout("intialising..");


    }
    /**
     * completed records how the end screens were reached. PREGAMEOVERlogo and Logo4CompleteOrLose
     * read it to pick the next screen. The values are 0, 1 and 3.
     */
    int questionsWrong = 0;
    int completed = 0;
    int _NOTCOMPLETED = 0;
    int _COMPLETED = 1;
    int _FROMHELP = 3;

    /**
     * Moves to the next question or ends the round. A fresh quiz form is built each time so
     * earlier question items do not pile up.
     */
    public void moveOntoNext() {
        cout("MOVE ONTO NEXT PRESSED amountOfQuestions: " + amountOfQuestions + " currentQuestion:" + currentQuestion);
        // Worked example: with amountOfQuestions = 5, answering question 4 gives 4 >= 5, which is
        // false, so question 5 is shown. Answering question 5 gives 5 >= 5, so the round is
        // complete.
        if (currentQuestion >= amountOfQuestions) {
            //quiz is completed
            cout("COMPLETE! score " + questionsRight);
            completed = _COMPLETED;


            // The score text is built before questionsRight is cleared a few lines below. Moving
            // the reset above it would always show 0.
            get_ticker4().setString("You scored "+questionsRight+" out of a possible "+amountOfQuestions+"!");
            get_stringItem10().setText("GAME COMPLETED! \nPLEASE PRESS OK TO PROCEED.\n");
            getDisplay().setCurrent(get_Logo4CompleteOrLose());

            // The form is dropped so the next round starts with an empty form. The counters return
            // to the first question and a zero score.
            quizForm = null;
            currentQuestion = 1;
            questionsRight = 0;
            questionsWrong = 0;
            get_ticker1().setString("Question " + currentQuestion);

        } else {
            // Order matters here. The form is dropped and rebuilt before setTitle, which needs a
            // non-null quizForm. The rebuilt form starts with a placeholder title, so it must be
            // retitled.
            quizForm = null;
            getDisplay().setCurrent(get_quizForm());
            setTitle(title);
            cout("quiz form reset.");
            // The counter is increased before createQuestionLabels so that the new form shows the
            // next question, not the one just answered.
            currentQuestion++;

            createQuestionLabels();
            setTickerText("Question " + currentQuestion);
        }

    }
    boolean answeredCorrectly = false;
    int questionsRight = 0;

    public void commandAction(Command command, Displayable displayable) {

        // Commands are told apart by which screen sent them, since several screens use separate
        // but similar Ok and Exit commands.
        if (displayable == quizForm) {
            if (command == exitCommand) {
                //go back to main menu
                getDisplay().setCurrent(get_MainMenu());


                // Leaving the quiz resets the round. Dropping the form makes the next go() build
                // an empty one.
                questionsRight = 0;
                questionsWrong = 0;
                currentQuestion = 1;
                cout("resetedB questionsRight cleared");
                setTickerText("Question " + currentQuestion);
                quizForm = null;
            } else if (command == okCommand1) {


                // The group is EXCLUSIVE, so at most one check matches. -1 remains if nothing is
                // selected.
                int theyAnswered = -1;

                if (cg.isSelected(0)) {
                    theyAnswered = 0;
                }

                if (cg.isSelected(1)) {
                    theyAnswered = 1;
                }

                if (cg.isSelected(2)) {
                    theyAnswered = 2;
                }

                if (cg.isSelected(3)) {
                    theyAnswered = 3;
                }

                cout("they answered: " + theyAnswered + " correct answer:" + correctAnsweri);

                // If no answer was flagged correct, correctAnsweri is -1. That then matches only
                // an empty selection.
                if (theyAnswered == correctAnsweri) {
                    cout("CORRECT");
                    answeredCorrectly = true;
                } else {
                    cout("INCORRECT");
                    answeredCorrectly = false;
                }

                if (answeredCorrectly) {
                    questionsRight++;
                    get_ticker5().setString(correctAnswer);
                    get_stringItem5().setText(correctAnswer);
                } else {
                    questionsWrong++;
                    get_ticker5().setString(incorrectAnswer);
                    get_stringItem5().setText(incorrectAnswer);
                }
                //when this is answered we show the right or wrong screen
                get_rightOrWrong().setTitle(title);
                getDisplay().setCurrent(get_rightOrWrong());
            }


        } else if (displayable == GAMEOVER) {
            if (command == List.SELECT_COMMAND) {
                switch (get_GAMEOVER().getSelectedIndex()) {

                    case 0:
                        cout("CONTINUE questionsRight cleared");
                        // Continue keeps the current position, clears only the score, and carries
                        // on from the question after the one that ended the game.
                        questionsRight = 0;
                        questionsWrong = 0;
                        moveOntoNext();
                        break;

                    case 1:
                        cout("resetedA questionsRight cleared");
                        // Set to 0 so that moveOntoNext's increment lands on 1, the first question
                        // a round shows.
                        currentQuestion = 0;
                        questionsRight = 0;
                        questionsWrong = 0;
                        setTickerText("Question " + currentQuestion);
                        moveOntoNext();

                        break;

                    default:
                        break;
                }

            } else if (command == exitCommand2) {
                exitMIDlet();
            }


        } else if (displayable == MainMenu) {
            if (command == List.SELECT_COMMAND) {
                switch (get_MainMenu().getSelectedIndex()) {

                    case 0:
                        getDisplay().setCurrent(get_quizForm());
                        go();
                        break;

                    case 1:
                        getDisplay().setCurrent(get_help());
                        break;

                }

            } else if (command == exitCommand1) {
                exitMIDlet();
            }

        } else if (displayable == PREGAMEOVERlogo) {
            if (command == okCommand6) {
                cout("CLICKED OK ON LOGOSCREEN");

                // Help's Info command sets completed to _FROMHELP each time it opens this form.
                if (completed == _COMPLETED) {
                    cout("go to completed screen");
                    getDisplay().setCurrent(get_COMPLETED());

                } else {
                    if (completed == _NOTCOMPLETED) {

                        //lost, game over
                        cout("go to gameover screen");
                        get_ticker2().setString("You scored "+questionsRight+" out of a possible "+amountOfQuestions+"!");
                        getDisplay().setCurrent(get_GAMEOVER());
                    } else {
                        if (completed == _FROMHELP) {
                            cout("go to HELP screen");
                            getDisplay().setCurrent(get_help());
                        }
                    }


                }

            }

        } else if (displayable == rightOrWrong) {
            if (command == okCommand7) {
                //three wrong answers end the game, otherwise move onto the next question

                if (questionsWrong >= 3) {


                    // Three wrong answers in a round end it. Continue on the game over list clears
                    // questionsWrong, which gives three more.
                    completed = _NOTCOMPLETED;
                    get_ticker4().setString("You scored "+questionsRight+" out of a possible "+amountOfQuestions+"!");
                    get_stringItem10().setText("GAME OVER! \nPLEASE PRESS OK TO PROCEED. \n");
                    getDisplay().setCurrent(get_Logo4CompleteOrLose());

                } else {
                    moveOntoNext();

                }
            }

        } else if (displayable == help) {
            if (command == backCommand2) {
                getDisplay().setCurrent(get_MainMenu());
            } else {
                if (command == okCommand8) {

                    //go to the info (logo) screen, marking the help route for its Ok
                    completed = _FROMHELP;
                    getDisplay().setCurrent(get_PREGAMEOVERlogo());
                }
            }

        } else if (displayable == COMPLETED) {

            if (command == okCommand9) {
                //back to the menu
                getDisplay().setCurrent(get_MainMenu());

            }


        } else if (displayable == Logo4CompleteOrLose) {
            if (command == okCommand10) {
                cout("OK ON THE GAMEOVER / COMPLETE SCREEN WHEN IT IS: ");
                if (completed == _NOTCOMPLETED) {

                    cout("GAMEOVER");
                    get_ticker2().setString("You scored "+questionsRight+" out of a possible "+amountOfQuestions+"!");
                    // The score text is refreshed each time because the GAMEOVER list is built
                    // once and its ticker would otherwise keep old numbers.
                    getDisplay().setCurrent(get_GAMEOVER());

                } else {
                    if (completed == _COMPLETED) {
                        getDisplay().setCurrent(get_COMPLETED());
                    }
                }
            }
        }
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // notifyDestroyed does not make the platform call destroyApp, so cleanup is run here
        // before it.
        getDisplay().setCurrent(null);
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Returns an initiliazed instance of quizForm component.
     * @return the initialized component instance
     */
    public Form get_quizForm() {
        // A null field means "build a new empty form". Other methods set quizForm to null to force
        // a rebuild on the next call.
        if (quizForm == null) {
            quizForm = new Form("Quiz not yet loaded", new Item[] { });
            quizForm.addCommand(get_exitCommand());
            quizForm.addCommand(get_okCommand1());
            quizForm.setCommandListener(this);
            quizForm.setTicker(get_ticker1());
        }
        return quizForm;
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command get_exitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of ticker1 component.
     * @return the initialized component instance
     */
    public Ticker get_ticker1() {
        if (ticker1 == null) {
            ticker1 = new Ticker("Question 1.");
        }
        return ticker1;
    }

    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command get_okCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("Next", Command.OK, 1);
        }
        return okCommand1;
    }

    /**
     * Returns an initiliazed instance of MainMenu component.
     * @return the initialized component instance
     */
    public List get_MainMenu() {
        if (MainMenu == null) {
            MainMenu = new List("Welcome!", Choice.IMPLICIT, new String[] {"New Quiz", "Help"}, new Image[] {null, null});
            MainMenu.addCommand(get_exitCommand1());
            MainMenu.setCommandListener(this);
            MainMenu.setTicker(get_ticker6());
            MainMenu.setSelectedFlags(new boolean[] { false, false });

        }
        return MainMenu;
    }

    /**
     * Returns an initiliazed instance of GAMEOVER component.
     * @return the initialized component instance
     */
    public List get_GAMEOVER() {
        if (GAMEOVER == null) {
            GAMEOVER = new List("Game Over!", Choice.IMPLICIT, new String[] {"Continue", "New Quiz"}, new Image[] {null, null});
            GAMEOVER.addCommand(get_exitCommand2());
            GAMEOVER.setCommandListener(this);
            GAMEOVER.setTicker(get_ticker2());
            GAMEOVER.setSelectedFlags(new boolean[] { false, false });

            // This runs only when the list is first built. Later scores are written to ticker2 by
            // the callers before they show the list.
            get_ticker2().setString("You scored "+questionsRight+" out of a possible "+amountOfQuestions+"!");

        }
        return GAMEOVER;
    }

    /**
     * Returns an initiliazed instance of ticker2 component.
     * @return the initialized component instance
     */
    public Ticker get_ticker2() {
        if (ticker2 == null) {
            ticker2 = new Ticker("You scored X out of a possible X!");
        }
        return ticker2;
    }

    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command get_backCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 1);
        }
        return backCommand1;
    }

    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command get_okCommand2() {
        if (okCommand2 == null) {
            okCommand2 = new Command("Ok", Command.OK, 1);
        }
        return okCommand2;
    }

    /**
     * Returns an initiliazed instance of okCommand3 component.
     * @return the initialized component instance
     */
    public Command get_okCommand3() {
        if (okCommand3 == null) {
            okCommand3 = new Command("Ok", Command.OK, 1);
        }
        return okCommand3;
    }

    /**
     * Returns an initiliazed instance of okCommand4 component.
     * @return the initialized component instance
     */
    public Command get_okCommand4() {
        if (okCommand4 == null) {
            okCommand4 = new Command("Ok", Command.OK, 1);
        }
        return okCommand4;
    }

    /**
     * Returns an initiliazed instance of exitCommand1 component.
     * @return the initialized component instance
     */
    public Command get_exitCommand1() {
        if (exitCommand1 == null) {
            exitCommand1 = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand1;
    }

    /**
     * Returns an initiliazed instance of exitCommand2 component.
     * @return the initialized component instance
     */
    public Command get_exitCommand2() {
        if (exitCommand2 == null) {
            exitCommand2 = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand2;
    }

    /**
     * Returns an initiliazed instance of okCommand5 component.
     * @return the initialized component instance
     */
    public Command get_okCommand5() {
        if (okCommand5 == null) {
            okCommand5 = new Command("Ok", Command.OK, 1);
        }
        return okCommand5;
    }

    /**
     * Returns an initiliazed instance of PREGAMEOVERlogo component.
     * @return the initialized component instance
     */
    public Form get_PREGAMEOVERlogo() {
        if (PREGAMEOVERlogo == null) {
            PREGAMEOVERlogo = new Form("", new Item[] { get_imageItem1(), get_stringItem2(), get_stringItem3(), get_stringItem4(), get_stringItem9() });
            PREGAMEOVERlogo.addCommand(get_okCommand6());
            PREGAMEOVERlogo.setCommandListener(this);
            PREGAMEOVERlogo.setTicker(get_ticker3());

        }
        return PREGAMEOVERlogo;
    }

    /**
     * Returns an initiliazed instance of imageItem1 component.
     * @return the initialized component instance
     */
    public ImageItem get_imageItem1() {
        if (imageItem1 == null) {
            imageItem1 = new ImageItem("", null, 0, null);
            // logo and the extra texts are read only when this item is first built. setLogo and
            // the extra fields must be set before the Info screen is first opened.
            imageItem1.setImage(logo);

            cout("logo:" + logo);

            get_ticker3().setString(extra2);
            get_stringItem2().setLabel(extra1);
            get_stringItem3().setLabel(extra3);
        }
        return imageItem1;
    }

    /**
     * Returns an initiliazed instance of ticker3 component.
     * @return the initialized component instance
     */
    public Ticker get_ticker3() {
        if (ticker3 == null) {
            ticker3 = new Ticker("This game was brought to you by:");
        }
        return ticker3;
    }

    /**
     * Returns an initiliazed instance of okCommand6 component.
     * @return the initialized component instance
     */
    public Command get_okCommand6() {
        if (okCommand6 == null) {
            okCommand6 = new Command("Ok", Command.OK, 1);
        }
        return okCommand6;
    }

    /**
     * Returns an initiliazed instance of screenCommand1 component.
     * @return the initialized component instance
     */
    public Command get_screenCommand1() {
        if (screenCommand1 == null) {
            screenCommand1 = new Command("Info", Command.SCREEN, 1);
        }
        return screenCommand1;
    }

    /**
     * Returns an initiliazed instance of stringItem2 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem2() {
        if (stringItem2 == null) {
            stringItem2 = new StringItem("", "");
        }
        return stringItem2;
    }

    /**
     * Returns an initiliazed instance of stringItem3 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem3() {
        if (stringItem3 == null) {
            stringItem3 = new StringItem("", "");
        }
        return stringItem3;
    }

    /**
     * Returns an initiliazed instance of stringItem4 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem4() {
        if (stringItem4 == null) {
            stringItem4 = new StringItem("", "");
        }
        return stringItem4;
    }

    /**
     * Returns an initiliazed instance of rightOrWrong component.
     * @return the initialized component instance
     */
    public Form get_rightOrWrong() {
        if (rightOrWrong == null) {
            rightOrWrong = new Form(null, new Item[] { get_stringItem5() });
            rightOrWrong.addCommand(get_okCommand7());
            rightOrWrong.setCommandListener(this);
            rightOrWrong.setTicker(get_ticker5());
        }
        return rightOrWrong;
    }

    /**
     * Returns an initiliazed instance of stringItem5 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem5() {
        if (stringItem5 == null) {
            stringItem5 = new StringItem("", "");
        }
        return stringItem5;
    }

    /**
     * Returns an initiliazed instance of okCommand7 component.
     * @return the initialized component instance
     */
    public Command get_okCommand7() {
        if (okCommand7 == null) {
            okCommand7 = new Command("Ok", Command.OK, 1);
        }
        return okCommand7;
    }

    /**
     * Returns an initiliazed instance of help component.
     * @return the initialized component instance
     */
    public Form get_help() {
        if (help == null) {
            help = new Form("Help", new Item[] { get_stringItem6() });
            help.addCommand(get_backCommand2());
            help.addCommand(get_okCommand8());
            help.setCommandListener(this);
        }
        return help;
    }

    /**
     * Returns an initiliazed instance of stringItem6 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem6() {
        if (stringItem6 == null) {
            stringItem6 = new StringItem("How to play : ", "The game consists of a series of questions, and 4 possible answers to each. You must try to get as many right as you can. You can select the right answer and then click next to see if you were correct or not.\r \r\nIf you get 3 wrong its game over, you can choose to either continue from where you lost (your score will be reset), or start a fresh quiz.");
        }
        return stringItem6;
    }

    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command get_backCommand2() {
        if (backCommand2 == null) {
            backCommand2 = new Command("Back", Command.BACK, 1);
        }
        return backCommand2;
    }

    /**
     * Returns an initiliazed instance of okCommand8 component.
     * @return the initialized component instance
     */
    public Command get_okCommand8() {
        if (okCommand8 == null) {
            okCommand8 = new Command("Info", Command.OK, 1);
        }
        return okCommand8;
    }

    /**
     * Returns an initiliazed instance of COMPLETED component.
     * @return the initialized component instance
     */
    public Form get_COMPLETED() {
        if (COMPLETED == null) {
            COMPLETED = new Form("Completed!", new Item[] { get_stringItem7() });
            COMPLETED.addCommand(get_okCommand9());
            COMPLETED.setCommandListener(this);
            // COMPLETED shares ticker4 with Logo4CompleteOrLose, which holds the round's score.
            COMPLETED.setTicker(get_ticker4());
        }
        return COMPLETED;
    }

    /**
     * Returns an initiliazed instance of stringItem7 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem7() {
        if (stringItem7 == null) {
            stringItem7 = new StringItem("You completed the quiz well done!", "");
        }
        return stringItem7;
    }

    /**
     * Returns an initiliazed instance of okCommand9 component.
     * @return the initialized component instance
     */
    public Command get_okCommand9() {
        if (okCommand9 == null) {
            okCommand9 = new Command("Ok", Command.OK, 1);
        }
        return okCommand9;
    }

    /**
     * Returns an initiliazed instance of exitCommand3 component.
     * @return the initialized component instance
     */
    public Command get_exitCommand3() {
        if (exitCommand3 == null) {
            exitCommand3 = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand3;
    }

    /**
     * Returns an initiliazed instance of Logo4CompleteOrLose component.
     * @return the initialized component instance
     */
    public Form get_Logo4CompleteOrLose() {
        if (Logo4CompleteOrLose == null) {
            Logo4CompleteOrLose = new Form(null, new Item[] { get_stringItem10(),get_stringItem11(), get_stringItem1(), get_stringItem8(), get_imageItem2() });
            Logo4CompleteOrLose.addCommand(get_okCommand10());
            Logo4CompleteOrLose.setCommandListener(this);
            Logo4CompleteOrLose.setTicker(get_ticker4());
        }
        return Logo4CompleteOrLose;
    }

    /**
     * Returns an initiliazed instance of stringItem1 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem1() {
        if (stringItem1 == null) {
            stringItem1 = new StringItem("", "");
        }
        return stringItem1;
    }

    /**
     * Returns an initiliazed instance of imageItem2 component.
     * @return the initialized component instance
     */
    public ImageItem get_imageItem2() {
        if (imageItem2 == null) {
            imageItem2 = new ImageItem("", null, 0, null);
            // As with imageItem1, logo, the extras and the score here are taken once, on first
            // build. The callers set ticker4 again before each display.
            imageItem2.setImage(logo);

            cout("a. logo:" + logo);

            get_ticker4().setString("You scored "+questionsRight+" out of a possible "+amountOfQuestions+"!");

            get_stringItem11().setText(extra2);
            get_stringItem1().setLabel(extra1);
            get_stringItem8().setLabel(extra3);
        }
        return imageItem2;
    }

    /**
     * Returns an initiliazed instance of ticker4 component.
     * @return the initialized component instance
     */
    public Ticker get_ticker4() {
        if (ticker4 == null) {
            ticker4 = new Ticker("");
        }
        return ticker4;
    }

    /**
     * Returns an initiliazed instance of stringItem8 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem8() {
        if (stringItem8 == null) {
            stringItem8 = new StringItem("", "");
        }
        return stringItem8;
    }

    /**
     * Returns an initiliazed instance of stringItem9 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem9() {
        if (stringItem9 == null) {
            stringItem9 = new StringItem("", "\nCreated using the mobile quiz generation tool by Alex Sample. Contact me for custom J2ME development: www.quizmaker.example");
        }
        return stringItem9;
    }

    /**
     * Returns an initiliazed instance of stringItem10 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem10() {
        if (stringItem10 == null) {
            stringItem10 = new StringItem("", "GAME OVER! OR COMPLETED!\nPRESS OK TO CONTINUE\n ");
        }
        return stringItem10;
    }

    /**
     * Returns an initiliazed instance of okCommand10 component.
     * @return the initialized component instance
     */
    public Command get_okCommand10() {
        if (okCommand10 == null) {
            okCommand10 = new Command("Ok", Command.OK, 1);
        }
        return okCommand10;
    }

    /**
     * Returns an initiliazed instance of stringItem11 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem11() {
        if (stringItem11 == null) {
            stringItem11 = new StringItem("", "");
        }
        return stringItem11;
    }

    /**
     * Returns an initiliazed instance of ticker5 component.
     * @return the initialized component instance
     */
    public Ticker get_ticker5() {
        if (ticker5 == null) {
            ticker5 = new Ticker("");
        }
        return ticker5;
    }

    /**
     * Returns an initiliazed instance of ticker6 component.
     * @return the initialized component instance
     */
    public Ticker get_ticker6() {
        if (ticker6 == null) {
            ticker6 = new Ticker("");
        }
        return ticker6;
    }

    /**
     * Called when MIDlet is started.
     */
    public void startApp() {
        initialize();
    }

    /** Called when MIDlet has been paused. */
    public void pauseApp() {
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }
    /**
     * In-GUI Form
     */
    private Form quizForm;
    /**
     * In-GUI Commands
     */
    private Command exitCommand;
    /**
     * In-GUI tickers
     */
    private Ticker ticker1;
    /**
     * In-GUI Commands
     */
    private Command okCommand1;
    /**
     * In-GUI List
     */
    private List MainMenu;
    /**
     * In-GUI List
     */
    private List GAMEOVER;
    /**
     * In-GUI tickers
     */
    private Ticker ticker2;
    /**
     * In-GUI Commands
     */
    private Command backCommand1;
    /**
     * In-GUI Commands
     */
    private Command okCommand2;
    /**
     * In-GUI Commands
     */
    private Command okCommand3;
    /**
     * In-GUI Commands
     */
    private Command okCommand4;
    /**
     * In-GUI Commands
     */
    private Command exitCommand1;
    /**
     * In-GUI Commands
     */
    private Command exitCommand2;
    /**
     * In-GUI Commands
     */
    private Command okCommand5;
    /**
     * In-GUI Form
     */
    private Form PREGAMEOVERlogo;
    /**
     * In-GUI ImageItem
     */
    private ImageItem imageItem1;
    /**
     * In-GUI tickers
     */
    private Ticker ticker3;
    /**
     * In-GUI Commands
     */
    private Command okCommand6;
    /**
     * In-GUI Commands
     */
    private Command screenCommand1;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem2;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem3;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem4;
    /**
     * In-GUI Form
     */
    private Form rightOrWrong;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem5;
    /**
     * In-GUI Commands
     */
    private Command okCommand7;
    /**
     * In-GUI Form
     */
    private Form help;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem6;
    /**
     * In-GUI Commands
     */
    private Command backCommand2;
    /**
     * In-GUI Commands
     */
    private Command okCommand8;
    /**
     * In-GUI Form
     */
    private Form COMPLETED;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem7;
    /**
     * In-GUI Commands
     */
    private Command okCommand9;
    /**
     * In-GUI Commands
     */
    private Command exitCommand3;
    /**
     * In-GUI Form
     */
    private Form Logo4CompleteOrLose;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem1;
    /**
     * In-GUI ImageItem
     */
    private ImageItem imageItem2;
    /**
     * In-GUI tickers
     */
    private Ticker ticker4;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem8;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem9;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem10;
    /**
     * In-GUI Commands
     */
    private Command okCommand10;
    /**
     * In-GUI StringItems
     */
    private StringItem stringItem11;
    /**
     * In-GUI tickers
     */
    private Ticker ticker5;
    /**
     * In-GUI tickers
     */
    private Ticker ticker6;

    private void cout(String s) {
        System.out.println(s);
    }

    /**
     * Returns a value in min to max inclusive for a non-negative r. For example, with getRand(1,
     * 4) and r = 10, 10 % 4 = 2, which gives 3.
     */
    public static final int getRand(int min, int max) {
        int r = Math.abs(randomizer.nextInt());
        return ((r % (max - min + 1)) + min);
    }
    static Random randomizer = new Random();
}
