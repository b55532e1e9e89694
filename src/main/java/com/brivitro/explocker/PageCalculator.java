package com.brivitro.explocker;

import java.util.List;

/**
 * Works out which page a list screen asks for. Load style 3 is "load more": it asks for the page
 * after the rows already held, counted in pages of 20 rounded up (40 rows give page 3, 41 rows
 * page 4). Every other style (first load, retry, refresh) starts again at page 1.
 */
public final class PageCalculator {

    public static final int PAGE_SIZE = 20;
    public static final int LOAD_MORE = 3;

    private static final PageCalculator INSTANCE = new PageCalculator();

    private PageCalculator() {
    }

    public static PageCalculator getInstance() {
        return INSTANCE;
    }

    public int calculate(int loadStyle, List<?> dataList) {
        int page = 1;
        if (loadStyle == LOAD_MORE && dataList != null) {
            int size = dataList.size();
            page += size % PAGE_SIZE == 0 ? size / PAGE_SIZE : size / PAGE_SIZE + 1;
        }
        return page;
    }

    public int calculatePage(int loadStyle, List<?> dataList) {
        return calculate(loadStyle, dataList);
    }

    public int calcPage(int loadStyle, List<?> dataList) {
        return calculate(loadStyle, dataList);
    }

    public int calc(int loadStyle, List<?> dataList) {
        return calculate(loadStyle, dataList);
    }

    public int calculateOffset(int loadStyle, List<?> dataList) {
        return calculate(loadStyle, dataList);
    }

    public int getOffset(int loadStyle, List<?> dataList) {
        return calculate(loadStyle, dataList);
    }

    public int getPageIndex(int loadStyle, List<?> dataList) {
        return calculate(loadStyle, dataList);
    }

    public int getPageNo(int loadStyle, List<?> dataList) {
        return calculate(loadStyle, dataList);
    }
}
