/*
 * Stands in for kXML 1's org.kxml.kdom.Element, which no registry serves: only what
 * EMQ.XML_handler calls, over an element of kxml2's kDOM.
 */
package org.kxml.kdom;

import org.kxml2.kdom.Node;

public class Element {

    /** The type that getType answers for an element child; any other child answers OTHER. */
    public static final int ELEMENT = 4;
    public static final int OTHER = 0;

    private final org.kxml2.kdom.Element element;

    Element(org.kxml2.kdom.Element element) {
        this.element = element;
    }

    public String getName() {
        return element.getName();
    }

    public int getChildCount() {
        return element.getChildCount();
    }

    public int getType(int i) {
        return element.getType(i) == Node.ELEMENT ? ELEMENT : OTHER;
    }

    public Element getElement(int i) {
        return new Element(element.getElement(i));
    }

    /** The element's own text: its text children joined, child elements left out. */
    public String getText() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < element.getChildCount(); i++) {
            if (element.isText(i) || element.getType(i) == Node.ENTITY_REF) {
                text.append(element.getChild(i));
            }
        }
        return text.toString();
    }

    /** The attribute's value, or null when the element has no such attribute. */
    public String getValue(String name) {
        return element.getAttributeValue(null, name);
    }

    /** Non-null only when the element has the attribute; only its presence is asked. */
    public String getAttribute(String name) {
        return getValue(name);
    }
}
