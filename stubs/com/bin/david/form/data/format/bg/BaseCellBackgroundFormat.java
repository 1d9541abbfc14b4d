// Stand-in for SmartTable (com.bin.david.form.data.format.bg.BaseCellBackgroundFormat): chooses the
// background colour of each content cell.
package com.bin.david.form.data.format.bg;

public abstract class BaseCellBackgroundFormat<T> {

    /** The cell's background colour; 0 (transparent) lets the table's own background show. */
    public abstract int getBackGroundColor(T t);
}
