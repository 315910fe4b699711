/*
 * Serializable bean holding two lists, GenreInfos and PageInfos, and it sits under MainContent as
 * its productInfo. Both lists are stored and returned by reference with no null or empty check,
 * and toString prints each through the list's own toString.
 */
package tv.telvador.data.api.main.bean;

import java.io.Serializable;
import java.util.List;

public class ProductInfo implements Serializable{

    private List<GenreInfos> genreInfos;
    private List<PageInfos> pageInfos;

    public void setGenreInfos(List<GenreInfos> genreInfos) {
        this.genreInfos = genreInfos;
    }

    public List<GenreInfos> getGenreInfos() {
        return genreInfos;
    }

    public void setPageInfos(List<PageInfos> pageInfos) {
        this.pageInfos = pageInfos;
    }

    public List<PageInfos> getPageInfos() {
        return pageInfos;
    }

    @Override
    public String toString() {
        return "ProductInfo{" +
                "genreInfos=" + genreInfos +
                ", pageInfos=" + pageInfos +
                '}';
    }
}
