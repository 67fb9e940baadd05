// Stand-in for Minecraft's LiteralText: a string, appended texts and a colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2585 implements class_2561 {
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    public class_2585(String text) {
        this.text = text;
    }

    public class_2585 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2585 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder s = new StringBuilder(text);
        for (class_2561 t : siblings) s.append(t.getString());
        return s.toString();
    }

    /**
     * A sibling's own colour is lost here, where Minecraft draws each part in its own style.
     */
    @Override
    public Integer getColor() {
        return formatting == null ? null : formatting.color;
    }
}
