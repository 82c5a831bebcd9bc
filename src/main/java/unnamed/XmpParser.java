package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the identifying properties of an XMP packet (author, tools, dates, camera, GPS, ...),
 * written either as attributes or as elements, so the scrubbers can report what they removed.
 */
public abstract class XmpParser {
    private static final String[][] PROPERTIES = {
            {"dc:creator", "author"}, {"dc:title", "title"}, {"dc:description", "description"},
            {"dc:rights", "copyright"}, {"xmp:CreatorTool", "software"}, {"pdf:Producer", "producer"},
            {"xmp:CreateDate", "created"}, {"xmp:ModifyDate", "modified"}, {"photoshop:DateCreated", "created"},
            {"exif:DateTimeOriginal", "created"}, {"tiff:Make", "make"}, {"tiff:Model", "model"},
            {"exif:GPSLatitude", "gps latitude"}, {"exif:GPSLongitude", "gps longitude"},
            {"photoshop:City", "city"}, {"photoshop:Country", "country"}, {"exifEX:BodySerialNumber", "serial"}};

    public static ArrayList parse(String xmp) {
        ArrayList out = new ArrayList();
        for (String[] property : PROPERTIES) {
            String name = Pattern.quote(property[0]);
            Matcher m = Pattern.compile("<" + name + "\\b[^>]*>(.*?)</" + name + ">|\\b" + name + "\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.DOTALL).matcher(xmp);
            if (!m.find()) {
                continue;
            }
            String raw = m.group(1) != null ? m.group(1) : m.group(2);
            // element values may wrap the text in rdf:Seq/rdf:Alt lists
            String value = MetadataSupport.cleanValue(raw.replaceAll("<[^>]*>", " ").replace("&lt;", "<").replace("&gt;", ">")
                    .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
            if (value.length() > 0) {
                out.add(new HeaderEntry(property[1], value));
            }
        }
        return out;
    }
}
