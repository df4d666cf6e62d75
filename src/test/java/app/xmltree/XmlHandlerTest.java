package app.xmltree;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.zwobble.mammoth.internal.xml.NamespacePrefixes;
import org.zwobble.mammoth.internal.xml.XmlElement;
import org.zwobble.mammoth.internal.xml.XmlTextNode;

public class XmlHandlerTest {

    private static Element parse(String xml) throws Exception {
        // Only urn:w is given a prefix. Names in any other namespace come out as their local name.
        NamespacePrefixes prefixes = NamespacePrefixes.builder().put("w", "urn:w").build();
        // ElementStack is an inner class, so it needs a TreeBuilder instance to be created.
        TreeBuilder.ElementStack stack = new TreeBuilder(prefixes).new ElementStack();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Without namespace awareness the handler gets no URIs to map to prefixes.
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(new InputSource(new StringReader(xml)), new XmlHandler(stack));
        // After parsing, only the root should remain on the stack.
        assertEquals(1, stack.elements.size());
        return stack.elements.getFirst();
    }

    @Test
    public void buildsTreeWithPrefixedNamesAndTextNodes() throws Exception {
        Element root = parse("<w:document xmlns:w='urn:w' xmlns:x='urn:x' w:id='7'>"
                + "<w:body w:val='1' x:other='2' plain='3'>a<w:t>Hi</w:t>b</w:body><x:tail/><none/></w:document>");

        assertEquals("w:document", root.name);
        // The root's xmlns declarations do not become attributes; only w:id remains.
        assertEquals(Map.of("w:id", "7"), root.attributes);
        assertEquals(3, root.children.size());

        XmlElement body = (XmlElement) root.children.get(0);
        assertEquals("w:body", body.getName());
        // an unknown namespace and no namespace both give the bare name
        assertEquals(Map.of("w:val", "1", "other", "2", "plain", "3"), body.getAttributes());
        // text and elements stay in document order
        List<?> children = body.getChildren();
        assertEquals("a", ((XmlTextNode) children.get(0)).getValue());
        XmlElement text = (XmlElement) children.get(1);
        assertEquals("w:t", text.getName());
        assertEquals("Hi", ((XmlTextNode) text.getChildren().get(0)).getValue());
        assertEquals("b", ((XmlTextNode) children.get(2)).getValue());

        assertEquals("tail", ((XmlElement) root.children.get(1)).getName());
        assertEquals("none", ((XmlElement) root.children.get(2)).getName());
    }
}
