/*
 * Shows a database Cursor in an AdapterView through CursorAdapter and passes the cursor itself as
 * the data item to a DataProcessor. CursorAdapter moves the cursor to the row before it calls
 * newView or bindView, so the processor reads the current row and uses cursor.getPosition() as the
 * position.
 */
package evvirel.commons.ui.adapterview;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public class GenericCursorAdapter extends CursorAdapter {
    private DataProcessor<Cursor> mDataProcessor;

    public GenericCursorAdapter(Context context, Cursor cursor, DataProcessor<Cursor> dataProcessor) {
        // This flag has CursorAdapter register a content observer on the cursor.
        super(context, cursor, FLAG_REGISTER_CONTENT_OBSERVER);

        if (dataProcessor == null)
            throw new NullPointerException();

        mDataProcessor = dataProcessor;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        mDataProcessor.onBindView(context, cursor.getPosition(), view, cursor);
    }

    @Override
    public final int getItemViewType(int position) {
        // View types are asked for apart from getView, so this method moves the cursor to the row
        // itself; it throws when there is no valid cursor or the row does not exist.
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        Cursor cursor = getCursor();
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        return mDataProcessor.getItemViewType(position,cursor);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position,convertView,parent);
    }

    @Override
    public final int getViewTypeCount() {
        return mDataProcessor.getViewTypeCount();
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mDataProcessor.onCreateView(context, cursor.getPosition(), cursor);
    }
}
