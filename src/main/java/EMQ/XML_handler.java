/*
 * Loads a quiz XML resource from the classpath, parses it into a kDOM document, then walks the
 * root's child elements. Title, extra info, response texts and logo are passed straight to the
 * Quiz. Each question element becomes a Question holding its Answer objects, collected in the
 * vector returned by getQuestions. Parsing runs from the constructor, so getQuestions has data
 * once construction returns; the question vector is not cleared, so calling beginParse again
 * appends to it.
 */
package EMQ;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.kxml.kdom.Document;
import org.kxml.kdom.Element;
import org.kxml.parser.XmlParser;

class XML_handler {

    Quiz quiz;

    /**
     * With an empty url, nothing is parsed and the quiz is left unchanged.
     */
    public XML_handler(String url, Quiz quiz) {
        this.quiz = quiz;
        cout("XML handler created");
        if (quiz == null) {
            cout("q is null");
        }
        if (!url.equals("")) {
            beginParse(url);
        } else {
            cout("error path is null.... ");
        }
    }

    public void beginParse(String path) {
        XmlParser parser = null;
        Document doc = new Document();
        InputStream in = null;

        try {
            cout("looking for " + path);
            in = this.getClass()
                    .getResourceAsStream(path);
            // A missing resource ends the parse here, so doCustomParsing is never reached.
            if (in == null) {
                System.out.println("ERROR, in is null! " + path
                        + " not found!!!");
                return;
            }
            InputStreamReader isr = new InputStreamReader(in);
            parser = new XmlParser(isr);
            doc.parse(parser);
            parser = null;
        } catch (IOException ioe) {
            System.out.println("XML Parsing Error: " + ioe.getMessage());
            System.err.println("XML Parsing Error: " + ioe.getMessage());
            ioe.printStackTrace();
            parser = null;
            doc = null;
            return;
        } finally {
            // The stream is closed whether the parse succeeds or fails.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // This is reached only after a successful parse, and the stream has already been closed by
        // then.
        doCustomParsing(doc);
    }

    /**
     * Both counters are reset at the start of each doCustomParsing call.
     */
    int questionNum = 0;
    int answerNum = 0;
    String STRING_OVERALL_QUIZ_NAME;

    Vector VECTOR_OF_QUESTIONS = new Vector(50);

    public Vector getQuestions() {
        return VECTOR_OF_QUESTIONS;
    }

    private void doCustomParsing(Document doc) {

        questionNum = 0;
        answerNum = 0;

        System.out.println("#####s t a r t  o f  f i l e ##################");
        Element root = doc.getRootElement();
        String rootName = root.getName();
        // Any root name is accepted; only a warning is printed.
        if (!rootName.equals("quiz")) {
            System.out
                    .println("WARNING: this does not appear to be a true QUIZ FILE, make sure the format is correct, parsing will continue anyway.");
        }
        int child_count = root.getChildCount();
        int ctype;
        String kidname = null;
        Element kid;
        // Only direct children of the root are examined, and unrecognised element names are
        // ignored. A repeated tag overwrites the earlier value, so the last one wins.
        for (int i = 0; i < child_count; i++) {
            ctype = root.getType(i);
            // 4 is the kDOM node type for elements
            if (ctype == 4) {
                kid = root.getElement(i);
                kidname = kid.getName();
                if (kidname.equals("title")) {
                    System.out.println("OVERALL QUIZ NAME: " + kid.getText());
                    STRING_OVERALL_QUIZ_NAME = kid.getText();
                    quiz.setTitle(STRING_OVERALL_QUIZ_NAME);
                }
                if (kidname.equals("extrainfo1")) {
                    String _e = kid.getText();
                    System.out.println(" extra : " + _e);
                    quiz.extra1 = _e;
                }
                if (kidname.equals("extrainfo2")) {
                    String _e = kid.getText();
                    System.out.println(" extra2 : " + _e);
                    quiz.extra2 = _e;
                }
                if (kidname.equals("extrainfo3")) {
                    String _e = kid.getText();
                    System.out.println(" extra3 : " + _e);
                    quiz.extra3 = _e;
                }
                if (kidname.equals("rightanswer")) {
                    String _e = kid.getText();
                    System.out.println(" correctAnswerText : " + _e);
                    quiz.setCorrectResponse(_e);
                }
                if (kidname.equals("wronganswer")) {
                    String _e = kid.getText();
                    System.out.println(" incorrectAnswerText : " + _e);
                    quiz.setIncorrectResponse(_e);
                }
                // A file name such as logo.png becomes /logo.png, an absolute resource path. If
                // loading fails, logoImage stays null and setLogo(null) is still called.
                if (kidname.equals("logo")) {
                    String logo = kid.getText();
                    System.out.println("LOADING IMAGE " + logo);
                    Image logoImage = null;
                    try {
                        logoImage = Image.createImage("/" + logo);
                    } catch (Exception e) {
                        cout("ERROR - " + e.getMessage());
                    }
                    quiz.setLogo(logoImage);
                }
                if (kidname.equals("question")) {
                    questionNum++;
                    System.out.println("QUESTION " + questionNum + ": "
                            + kid.getValue("text"));
                    String questionText = kid.getValue("text");
                    Question question = new Question(questionText);
                    // The question is stored before its answers are read; they are then added to
                    // the same object.
                    VECTOR_OF_QUESTIONS.addElement(question);

                    // answerNum counts answers within the current question only.
                    answerNum = 0;
                    for (int j = 0; j < kid.getChildCount(); j++) {
                        ctype = kid.getType(j);
                        if (ctype == 4) {
                            Element kid2 = kid.getElement(j);
                            String kidname2 = kid2.getName();
                            if (kidname2.equals("answer")) {
                                answerNum++;
                                String answerText = "";
                                boolean correct = false;
                                // Only the attribute's presence is tested, so correct="false"
                                // still marks the answer as correct.
                                if (kid2.getAttribute("correct") != null) {
                                    correct = true;
                                }
                                // trim strips the surrounding whitespace and line breaks that
                                // indented XML puts around the answer text.
                                answerText = kid2.getText().trim();
                                Answer a = new Answer(answerText, correct);
                                question.addAnswer(a);
                            }

                        }
                    }
                }
            }
        }

        // set the amount of questions

        quiz.amountOfQuestions = questionNum;

    }

    /**
     * Writes log lines to standard output.
     */
    private void cout(String s) {
        System.out.println(s);
    }
}
