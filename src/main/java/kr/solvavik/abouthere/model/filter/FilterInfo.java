/*
 * Groups the filter configs that a server response provides for each screen mode. Around and
 * basicArgs are lists of FilterModel, like the list that FilterDataSet's list constructor takes to
 * choose one by category; the other modes carry one FilterModel each.
 */
package kr.solvavik.abouthere.model.filter;

import java.io.Serializable;
import java.util.List;

public class FilterInfo implements Serializable {
    private List<FilterModel> around;
    private FilterModel earlybird;
    private FilterModel quick;
    private FilterModel population;
    private FilterModel search;
    private List<FilterModel> basicArgs;
    private FilterModel recommend;

    private String[] mode;

    public List<FilterModel> getAroundConfig () {
        return around;
    }

    public FilterModel getSearchConfig ( ) {
        return search;
    }

    public FilterModel getEarlybirdConfig( ) {
        return earlybird;
    }

    public FilterModel getQuickConfig ( ) {
        return quick;
    }

    public FilterModel getPopulationConfig ( ) {
        return population;
    }

    public List<FilterModel> getBasicArgs( ) {
        return basicArgs;
    }

    public FilterModel getRecommendConfig( ) {
        return recommend;
    }
}
