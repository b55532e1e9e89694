// Stand-in for Fragmentation's me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer: lists a
// screen's fragment tree, each fragment indented under its parent; tapping a fragment folds or
// unfolds its children. The app's shake-to-debug dialog shows it.
package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class DebugHierarchyViewContainer extends ScrollView {

    /** One fragment of the tree, as the app's records give it. */
    public interface Node {
        CharSequence getName();

        /** Its child fragments, or null when it has none. */
        List<? extends Node> getChildren();
    }

    private final LinearLayout container;
    private final int padding;

    public DebugHierarchyViewContainer(Context context) {
        super(context);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows this fragment tree (null: no fragments). */
    public void 锟斤拷(List<? extends Node> records) {
        container.removeAllViews();
        TextView title = new TextView(getContext());
        title.setText("栈视图");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(padding, padding, padding, padding / 2);
        container.addView(title);
        if (records == null || records.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setText("没有Fragment");
            empty.setPadding(padding, padding / 2, padding, padding / 2);
            container.addView(empty);
            return;
        }
        addRows(container, records, 0);
    }

    private void addRows(LinearLayout parent, List<? extends Node> nodes, int depth) {
        for (Node node : nodes) {
            TextView row = new TextView(getContext());
            row.setText(node.getName());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding(padding * (depth + 1), padding / 2, padding, padding / 2);
            parent.addView(row);
            List<? extends Node> children = node.getChildren();
            if (children != null && !children.isEmpty()) {
                final LinearLayout childBox = new LinearLayout(getContext());
                childBox.setOrientation(LinearLayout.VERTICAL);
                addRows(childBox, children, depth + 1);
                parent.addView(childBox);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        childBox.setVisibility(childBox.getVisibility() == VISIBLE ? GONE : VISIBLE);
                    }
                });
            }
        }
    }
}
