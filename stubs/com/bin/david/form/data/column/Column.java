// Stand-in for SmartTable (com.bin.david.form.data.column.Column): one column, headed by its name and
// filled from the named field of each row's object.
package com.bin.david.form.data.column;

public class Column<T> {

    private final String columnName;
    private final String fieldName;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }
}
