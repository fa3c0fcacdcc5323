/*
 * A TextField that stores its text through CodePage.encode and decodes it in getText when not in
 * plain mode, and reports Enter to an optional Listener. All fields share a static registry and
 * mode. The first setText on any field probes whether the native field keeps Unicode, and if it
 * does not, every field is switched out of plain mode.
 */
package aun;

import aa.Listener;

import java.awt.Event;
import java.awt.TextField;
import java.util.Vector;

public class EditField extends TextField
{
    static boolean plainMode = true;
    boolean plain = plainMode;
    static Vector fields = new Vector();
    /**
     * Holds the text as last given to setText, before encoding; setPlainMode reuses it when the
     * field is unchanged.
     */
    String rawText = "";
    String lastText = "";
    boolean edited;
    Listener listener;
    int id;
    static boolean unicodeChecked;
    static public void setPlainMode(boolean plain) {
        if (plainMode == plain)
            return;
        for (int i = 0; i < fields.size(); i++)
        {
            EditField field = (EditField) fields.elementAt(i);
            String text = field.getText();
            String raw = field.rawText;
            // The decoded text replaces the stored raw text if the user typed or the lengths
            // differ; raw "abc" still shown as three characters with no key press keeps "abc"
            // exactly.
            if (field.edited || text.length() != raw.length())
                raw = text;
            field.plain = plain;
            field.setText(raw);
        }
        plainMode = plain;
    }

    static public boolean isPlainMode() {
        return plainMode;
    }

    public EditField(int columns) {
        super(columns);
        fields.addElement(this);
    }

    // Probes once whether the native text field keeps a Cyrillic character
    void checkUnicode() {
        if (unicodeChecked)
            return;
        // The flag is set before probing because setPlainMode calls setText, which calls back here
        // and must return at once.
        unicodeChecked = true;
        super.setText("\u0430");
        if (super.getText().charAt(0) != '\u0430')
            setPlainMode(false);
        else
            System.out.println("TEXT FIELD IS UNICODE");
    }

    public EditField() {
        fields.addElement(this);
    }

    public EditField(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
        fields.addElement(this);
    }

    public EditField(Listener listener, int id, int columns) {
        super(columns);
        this.listener = listener;
        this.id = id;
        fields.addElement(this);
    }

    public boolean action(Event e, Object o) {
        if (listener != null) {
            listener.report(this, id, (String) o);
            return true;
        }
        return super.action(e, o);
    }

    public boolean handleEvent(Event e) {
        if (e.id == Event.KEY_PRESS)
            edited = true;
        return super.handleEvent(e);
    }

    public void setText(String text) {
        checkUnicode();
        rawText = text;
        if (!plain)
            text = CodePage.encode(text);
        super.setText(text);
        lastText = text;
        edited = false;
    }

    public String getText() {
        String text = super.getText();
        if (!plain)
            text = CodePage.decode(text);
        return text;
    }
}
