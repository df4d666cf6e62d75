package app.xmltree;

/**
 * Marker type through which XmlHandler holds its ElementStack.
 */
public interface SimpleSaxHandler {}
