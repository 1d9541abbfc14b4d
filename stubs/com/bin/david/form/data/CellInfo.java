// Stand-in for SmartTable (com.bin.david.form.data.CellInfo): the cell a cell format is asked about.
package com.bin.david.form.data;

public class CellInfo {

    /** The cell's row among the table's data rows, counted from 0. */
    public int row;
}
