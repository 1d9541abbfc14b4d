/*
 * Holds eight strings that are set one by one through setA to setH. There are no getters, so
 * values go in only through the setters. It implements Serializable, so a row can be put into a
 * Bundle or an Intent.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

/** Local only: one handicap row (nums 0..7) for the basketball pan tables; SmartTable reads fields a..h. */
public class NumBean implements Serializable {

    /**
     * Each field stays null until its setter is called.
     */
    private String a;
    private String b;
    private String c;
    private String d;
    private String e;
    private String f;
    private String g;
    private String h;

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setH(String h) {
        this.h = h;
    }
}
