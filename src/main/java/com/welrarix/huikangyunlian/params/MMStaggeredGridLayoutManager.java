package com.welrarix.huikangyunlian.params;

public class MMStaggeredGridLayoutManager {
    public String VERTICAL;
    private int gapStrategy;

    public void setGapStrategy(int gapStrategy) {
        this.gapStrategy = gapStrategy;
    }
}
