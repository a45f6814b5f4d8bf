/*
 * Stand-in for the device's PDF renderer under Robolectric (registered for every run in
 * src/test/resources/robolectric.properties). Android's PdfRenderer hands the document to
 * PdfProcessor, whose pdfium library is native and does not load on the JVM. This shadow reads the
 * PDF from the descriptor instead: its pages are the objects of type /Page, each the size of its
 * MediaBox (its own or its page tree parent's), and a page renders as plain white. The rest of
 * PdfRenderer and PdfRenderer.Page (open-page and closed checks, the render transform) is Android's.
 */
package shadows;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = PdfProcessor.class, isInAndroidSdk = false, minSdk = 35)
public class ShadowPdfProcessor {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");
    private static final String NUMBER = "\\s*(-?[\\d.]+)";
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[" + NUMBER + NUMBER + NUMBER + NUMBER + "\\s*\\]");

    /** Width and height in points of each page, in the order the file holds them. */
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor()); // the descriptor stays the caller's: not closed
        in.getChannel().position(0);
        String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) throw new IOException("Unable to create document: not a PDF");
        // the dictionaries by object number; a stream's data is left out
        Map<String, String> dictionaries = new HashMap<>();
        List<String> pageObjects = new ArrayList<>();
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            String body = object.group(2);
            int stream = body.indexOf("stream");
            String dictionary = stream < 0 ? body : body.substring(0, stream);
            dictionaries.put(object.group(1), dictionary);
            if (PAGE.matcher(dictionary).find()) pageObjects.add(dictionary);
        }
        pages.clear();
        for (String page : pageObjects) {
            String dictionary = page;
            Matcher box = MEDIA_BOX.matcher(dictionary);
            while (!box.find()) { // inherited from the page tree
                Matcher parent = PARENT.matcher(dictionary);
                dictionary = parent.find() ? dictionaries.get(parent.group(1)) : null;
                if (dictionary == null) throw new IOException("Unable to create document: a page has no MediaBox");
                box = MEDIA_BOX.matcher(dictionary);
            }
            pages.add(new int[] {
                Math.round(Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)))),
                Math.round(Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))),
            });
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int pageNum) {
        return pages.get(pageNum)[0];
    }

    @Implementation
    protected int getPageHeight(int pageNum) {
        return pages.get(pageNum)[1];
    }

    /** pdfium keeps an opened page loaded until it is released; here a page holds nothing to keep. */
    @Implementation
    protected void retainPage(int pageNum) {}

    @Implementation
    protected void releasePage(int pageNum) {}

    /** The page drawn into the bitmap (or its destClip): plain white. */
    @Implementation
    protected void renderPage(int pageNum, Bitmap bitmap, Rect destClip, Matrix transform, RenderParams params, boolean renderFormFields) {
        Rect area = destClip != null ? destClip : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int[] white = new int[area.width()];
        java.util.Arrays.fill(white, Color.WHITE);
        for (int y = area.top; y < area.bottom; y++) bitmap.setPixels(white, 0, area.width(), area.left, y, area.width(), 1);
    }
}
