// Stand-in for SmartTable (com.bin.david.form.core.SmartTable): a plain view that shows the table's
// title, the column names and each row's values as text, one TextView a cell. A row's value for a
// column is read by reflection from the field the column names; the content cells take their
// background from the config's cell background format.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.lang.reflect.Field;
import java.util.List;

public class SmartTable<T> extends LinearLayout {

    private final TableConfig config = new TableConfig();

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TableConfig getConfig() {
        return config;
    }

    /** Replaces what the view shows with tableData, drawn with the config as it is now. */
    public void setTableData(TableData<T> tableData) {
        removeAllViews();
        List<Column> columns = tableData.getColumns();

        TextView title = cell(tableData.getTableName());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (config.isShowXSequence()) {
            LinearLayout letters = row(config.isShowYSequence() ? "" : null);
            for (int i = 0; i < columns.size(); i++) {
                addCell(letters, cell(String.valueOf((char) ('A' + i))));
            }
        }
        LinearLayout header = row(config.isShowYSequence() ? "" : null);
        for (Column column : columns) {
            addCell(header, cell(column.getColumnName()));
        }

        List<T> data = tableData.getT();
        for (int r = 0; r < data.size(); r++) {
            LinearLayout line = row(config.isShowYSequence() ? String.valueOf(r + 1) : null);
            CellInfo cellInfo = new CellInfo();
            // One CellInfo serves a whole row and only row is set on it, unlike the library's
            // CellInfo, which also carries the column, value and row data.
            cellInfo.row = r;
            for (Column column : columns) {
                TextView cell = cell(valueOf(data.get(r), column.getFieldName()));
                if (config.getContentCellBackgroundFormat() != null) {
                    cell.setBackgroundColor(config.getContentCellBackgroundFormat().getBackGroundColor(cellInfo));
                }
                addCell(line, cell);
            }
        }
    }

    /** A new line of cells added to the table, starting with the row header text if not null. */
    private LinearLayout row(String sequence) {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (sequence != null) {
            addCell(line, cell(sequence));
        }
        return line;
    }

    private void addCell(LinearLayout line, TextView cell) {
        line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        cell.setPadding(padding / 3, padding, padding / 3, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        cell.setTextColor(Color.DKGRAY);
        cell.setText(text);
        return cell;
    }

    /** The text of the field called fieldName of row (declared by its class or a superclass). */
    private static String valueOf(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(row);
                return value == null ? "" : String.valueOf(value);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + row.getClass().getName());
    }
}
