/*
 * A read-only list over the groups of a regex match: item 0 is the whole match, item i the text of
 * group i, or "" where that group took no part in the match.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class ItemListView extends AbstractList<String> {

    private final ComponentHolder holder;

    public ItemListView(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public int size() {
        return ((Matcher) holder.source).groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = ((Matcher) holder.source).group(index);
        return group == null ? "" : group;
    }
}
