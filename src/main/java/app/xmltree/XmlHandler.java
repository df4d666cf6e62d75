/*
 * SAX callbacks that build a tree on the shared element stack: startElement pushes an Element with
 * resolved names, characters attach text to the top element, and endElement pops the finished
 * element and adds it to its parent as an XmlElement. The root is never popped, so after parsing
 * it remains on the stack.
 */
package app.xmltree;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import org.zwobble.mammoth.internal.xml.XmlElement;
import org.zwobble.mammoth.internal.xml.XmlTextNode;

public final class XmlHandler extends DefaultHandler {
    public final TreeBuilder.ElementStack stack;

    public XmlHandler(TreeBuilder.ElementStack stack) {
        this.stack = stack;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws SAXException {
        // SAX may split one run of text over several calls, so one run can become several adjacent
        // text nodes.
        var characters = new String(ch, start, length);
        var element = stack.elements.getLast();

        var textNode = new XmlTextNode(characters);
        element.children.add(textNode);
    }

    @Override
    public final void endElement(String uri, String localName, String name) throws SAXException {
        var elements = stack.elements;
        // The root element is kept on the stack.
        if (elements.size() > 1) {
            // Example: with root, a and b open, closing b removes b and adds it under a, leaving
            // root and a.
            var completed = elements.removeLast();
            var top = elements.getLast();

            top.children.add(new XmlElement(completed.name, completed.attributes, completed.children));
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        var qualifiedName = new QualifiedName(uri, localName);
        Map<QualifiedName, String> attributesByName = IntStream.range(0, attributes.getLength()).boxed()
                .collect(Collectors.toMap(
                        i -> new QualifiedName(attributes.getURI(i), attributes.getLocalName(i)),
                        i -> attributes.getValue(i)
                ));

        var resolvedAttributes = new HashMap<String, String>();
        for (Map.Entry<QualifiedName, String> entry : attributesByName.entrySet()) {
            // Attributes whose resolved names coincide overwrite each other, and only one value is
            // kept.
            resolvedAttributes.put(stack.resolve(entry.getKey()), entry.getValue());
        }

        stack.elements.add(new Element(stack.resolve(qualifiedName), resolvedAttributes));
    }
}
