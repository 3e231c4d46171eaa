/*
 * Stands in for kXML 1's org.kxml.kdom.Document, which no registry serves: only what
 * EMQ.XML_handler calls, handing the parsing to kxml2's kDOM.
 */
package org.kxml.kdom;

import java.io.IOException;

import org.kxml.parser.XmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class Document {

    private final org.kxml2.kdom.Document document = new org.kxml2.kdom.Document();

    /** Reads the whole XML; unreadable XML throws an IOException. */
    public void parse(XmlParser parser) throws IOException {
        try {
            document.parse(parser.parser);
        } catch (XmlPullParserException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Element getRootElement() {
        return new Element(document.getRootElement());
    }
}
