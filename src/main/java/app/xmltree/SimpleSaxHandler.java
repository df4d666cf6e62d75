package app.xmltree;

/**
 * Marker type of the receiver of parse events; ElementStack is the one XmlHandler fills.
 */
public interface SimpleSaxHandler {}
