package microsoft.exchange.webservices.data;

public class XmlNodeType {
    // An XMLStreamConstants event, such as START_ELEMENT (1)
    private final int _nodeType;

    public XmlNodeType(int aNodeType) {
        _nodeType = aNodeType;
    }

    public int getNodeType() {
        return _nodeType;
    }
}
