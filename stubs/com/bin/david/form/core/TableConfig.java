// Stand-in for SmartTable (com.bin.david.form.core.TableConfig): how a SmartTable draws its table.
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;

public class TableConfig {

    private BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private boolean showXSequence = true;
    private boolean showYSequence = true;

    public BaseCellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat) {
        this.contentCellBackgroundFormat = contentCellBackgroundFormat;
        return this;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    /** Whether the lettered column header (A, B, C ...) is shown above the column names. */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    /** Whether the numbered row header (1, 2, 3 ...) is shown left of the rows. */
    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }
}
