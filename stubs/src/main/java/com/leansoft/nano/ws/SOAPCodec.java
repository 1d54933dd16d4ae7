// Stand-in for the com.leansoft.nano SOAP client library (not served by the registry): writes objects
// annotated with @RootElement, @Element and @Order as SOAP 1.1 envelopes and binds envelopes back to such
// objects. NanoSOAPClient and NanoXMLClient use it, and so does the stand-in server.
// Wire form: the root element carries its namespace as the default namespace, so every child is qualified
// by it; children follow @Order; an element is named by @Element(name) or else by its field; a List field is
// one element per item; null fields are left out; Date is xsd:dateTime "yyyy-MM-dd'T'HH:mm:ss" in the
// default time zone (read also with a fraction and a zone); an enum goes by value()/fromValue() where it has
// them, else by its name; byte[] is base64. Reading matches elements by local name, skips unknown ones and
// takes xsi:nil="true" as null (a primitive field keeps its default).
package com.leansoft.nano.ws;

import com.leansoft.nano.annotation.Order;
import com.leansoft.nano.annotation.RootElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public final class SOAPCodec {

    static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final Pattern DATE_TIME =
            Pattern.compile("(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)(\\.\\d+)?(Z|[+-]\\d\\d:\\d\\d)?");
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private SOAPCodec() {
    }

    /** The whole envelope (no XML declaration; send it as UTF-8 unless the Content-Type says otherwise). */
    public static String write(Object body) {
        StringBuilder xml = new StringBuilder("<soap:Envelope xmlns:soap=\"" + SOAP_NS + "\" xmlns:xsi=\""
                + XSI_NS + "\"><soap:Body>");
        writeRoot(xml, body);
        return xml.append("</soap:Body></soap:Envelope>").toString();
    }

    /** Binds the first element inside Body to type; a SOAP Fault there throws with its faultstring. */
    public static <T> T read(String envelopeXml, Class<T> type) throws Exception {
        return readEnvelope(parse(new InputSource(new StringReader(envelopeXml))), type);
    }

    public static String bodyElementName(String envelopeXml) throws Exception {
        return localName(bodyElement(parse(new InputSource(new StringReader(envelopeXml)))));
    }

    /** A faultCode without a prefix is put in the envelope namespace ("Client" becomes soap:Client). */
    public static String fault(String faultCode, String faultString) {
        StringBuilder xml = new StringBuilder("<soap:Envelope xmlns:soap=\"" + SOAP_NS
                + "\"><soap:Body><soap:Fault><faultcode>");
        escape(xml, faultCode.contains(":") ? faultCode : "soap:" + faultCode);
        xml.append("</faultcode><faultstring>");
        escape(xml, faultString);
        return xml.append("</faultstring></soap:Fault></soap:Body></soap:Envelope>").toString();
    }

    /** A SOAP Fault found where a reply was expected; the message is its faultstring. */
    static final class FaultException extends Exception {

        FaultException(String faultString) {
            super(faultString);
        }
    }

    /** Writes body as its root element alone, in its namespace. */
    static void writeRoot(StringBuilder xml, Object body) {
        RootElement root = body.getClass().getAnnotation(RootElement.class);
        xml.append('<').append(root.name()).append(" xmlns=\"");
        escape(xml, root.namespace());
        xml.append("\">");
        writeFields(xml, body);
        xml.append("</").append(root.name()).append('>');
    }

    static Document parse(InputSource source) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // Reports malformed input by the exception alone, not also on stderr.
        builder.setErrorHandler(new DefaultHandler());
        return builder.parse(source);
    }

    static <T> T readEnvelope(Document document, Class<T> type) throws Exception {
        Element body = bodyElement(document);
        if (SOAP_NS.equals(body.getNamespaceURI()) && "Fault".equals(localName(body))) {
            String faultString = null;
            for (Element child : children(body)) {
                if ("faultstring".equals(localName(child))) {
                    faultString = child.getTextContent();
                }
            }
            throw new FaultException(faultString);
        }
        return type.cast(readValue(body, type));
    }

    /** Binds the document element itself to type (plain XML, no envelope). */
    static <T> T readRoot(Document document, Class<T> type) throws Exception {
        return type.cast(readValue(document.getDocumentElement(), type));
    }

    private static Element bodyElement(Document document) {
        for (Element part : children(document.getDocumentElement())) {
            if ("Body".equals(localName(part)) && !children(part).isEmpty()) {
                return children(part).get(0);
            }
        }
        throw new IllegalArgumentException("No element inside a SOAP Body");
    }

    private static void writeFields(StringBuilder xml, Object object) {
        for (Field field : fields(object.getClass())) {
            Object value;
            try {
                value = field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value != null) {
                writeElement(xml, elementName(field), value);
            }
        }
    }

    private static void writeElement(StringBuilder xml, String name, Object value) {
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null) {
                    writeElement(xml, name, item);
                }
            }
            return;
        }
        xml.append('<').append(name).append('>');
        if (isSimple(value.getClass())) {
            escape(xml, format(value));
        } else {
            writeFields(xml, value);
        }
        xml.append("</").append(name).append('>');
    }

    private static String format(Object value) {
        if (value instanceof Date) {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).format((Date) value);
        } else if (value instanceof Enum) {
            try {
                return String.valueOf(value.getClass().getMethod("value").invoke(value));
            } catch (NoSuchMethodException e) {
                return ((Enum<?>) value).name();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (value instanceof byte[]) {
            return Base64.getEncoder().encodeToString((byte[]) value);
        } else if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    @SuppressWarnings("unchecked")
    private static Object readValue(Element element, Class<?> type) throws Exception {
        if ("true".equals(element.getAttributeNS(XSI_NS, "nil"))) {
            return null;
        }
        if (isSimple(type)) {
            return parse(element.getTextContent(), type);
        }
        Object object = type.getDeclaredConstructor().newInstance();
        for (Element child : children(element)) {
            Field field = field(type, localName(child));
            if (field == null) {
                continue;
            }
            if (List.class.isAssignableFrom(field.getType())) {
                List<Object> list = (List<Object>) field.get(object);
                if (list == null) {
                    list = new ArrayList<>();
                    field.set(object, list);
                }
                Class<?> itemType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                Object item = readValue(child, itemType);
                if (item != null) {
                    list.add(item);
                }
            } else {
                Object value = readValue(child, field.getType());
                if (value != null) {
                    field.set(object, value);
                }
            }
        }
        // A list element with no items reads as an empty list, not as a missing one.
        for (Field field : fields(type)) {
            if (List.class.isAssignableFrom(field.getType()) && field.get(object) == null) {
                field.set(object, new ArrayList<>());
            }
        }
        return object;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object parse(String text, Class<?> type) throws Exception {
        if (type == String.class) {
            return text;
        }
        String value = text.trim();
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(value);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return "true".equals(value) || "1".equals(value);
        } else if (type == BigDecimal.class) {
            return new BigDecimal(value);
        } else if (type == Date.class) {
            return parseDate(value);
        } else if (type == byte[].class) {
            return Base64.getMimeDecoder().decode(value);
        } else if (type.isEnum()) {
            Method fromValue;
            try {
                fromValue = type.getMethod("fromValue", String.class);
            } catch (NoSuchMethodException e) {
                return Enum.valueOf((Class) type, value);
            }
            return fromValue.invoke(null, value);
        }
        throw new IllegalArgumentException("No wire form for " + type.getName());
    }

    private static Date parseDate(String value) throws ParseException {
        Matcher matcher = DATE_TIME.matcher(value);
        if (!matcher.matches()) {
            throw new ParseException("Not an xsd:dateTime: " + value, 0);
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        String zone = matcher.group(3);
        if (zone != null) {
            format.setTimeZone(TimeZone.getTimeZone("Z".equals(zone) ? "UTC" : "GMT" + zone));
        }
        long time = format.parse(matcher.group(1)).getTime();
        if (matcher.group(2) != null) {
            time += (long) (Double.parseDouble(matcher.group(2)) * 1000);
        }
        return new Date(time);
    }

    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Boolean.class || type == byte[].class
                || Number.class.isAssignableFrom(type) || Date.class.isAssignableFrom(type) || type.isEnum();
    }

    /** The @Element fields of type and its superclasses, in @Order order. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(com.leansoft.nano.annotation.Element.class)
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            Collections.sort(fields, new Comparator<Field>() {
                @Override
                public int compare(Field a, Field b) {
                    return Integer.compare(order(a), order(b));
                }
            });
            FIELDS.put(type, fields);
        }
        return fields;
    }

    private static int order(Field field) {
        Order order = field.getAnnotation(Order.class);
        return order == null ? Integer.MAX_VALUE : order.value();
    }

    private static Field field(Class<?> type, String elementName) {
        for (Field field : fields(type)) {
            if (elementName(field).equals(elementName)) {
                return field;
            }
        }
        return null;
    }

    private static String elementName(Field field) {
        String name = field.getAnnotation(com.leansoft.nano.annotation.Element.class).name();
        return name.isEmpty() ? field.getName() : name;
    }

    private static List<Element> children(Element parent) {
        List<Element> children = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        return children;
    }

    private static String localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    private static void escape(StringBuilder xml, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': xml.append("&amp;"); break;
                case '<': xml.append("&lt;"); break;
                case '>': xml.append("&gt;"); break;
                case '"': xml.append("&quot;"); break;
                case '\r': xml.append("&#13;"); break;
                default: xml.append(c);
            }
        }
    }
}
