/*
 * Resolves a slash-separated path of box type names against a tree of boxes, starting from the
 * children of a given container. The public entry point splits and normalises the path, then a
 * recursive helper matches one element per level and backtracks across sibling containers of the
 * same type.
 */
package com.coremedia.iso;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.ContainerBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provides convenience methods for walking &amp; quering a IsoFile.
 */
public class IsoFileConvenienceHelper {

    /**
     * Returns the first box found at the given path.
     *
     * @param box  start point of path searching
     * @param path the path to query
     * @return the box specified by the given path, or null
     */
    public static Box get(ContainerBox box, String path) {
        // A leading slash gives an empty first element, so "/moov/trak" becomes ["", "moov",
        // "trak"] and then ["moov", "trak"]; a path of only "/" splits to an empty array and
        // returns null.
        String[] components = path.split("/");
        if (components.length == 0) {
            return null;
        }
        List<String> pathElements = new ArrayList<String>(Arrays.asList(components));
        if ("".equals(pathElements.get(0))) {
            pathElements.remove(0);
        }
        if (pathElements.size() > 0) {
            return get(box.getBoxes(), pathElements);
        } else {
            return null;
        }
    }

    private static Box get(List<Box> boxes, List<String> pathElements) {
        // Consumes the head element; each recursive call receives a copy, so later siblings in
        // this loop still see the same remaining path.
        String currentElement = pathElements.remove(0);
        for (Box box : boxes) {
            if (box instanceof ContainerBox) {
                ContainerBox cb = (ContainerBox) box;
                if (currentElement.equals(cb.getType())) {
                    List<Box> subBoxes = cb.getBoxes();
                    if (pathElements.size() > 0) {
                        if (subBoxes.size() > 0) {
                            Box found = get(subBoxes, new ArrayList<String>(pathElements));
                            if (found != null) {
                                return found;
                            }
                        }
                    } else {
                        return box;
                    }
                }
            } else {
                String type = box.getType();
                // A leaf box matches only as the last path element.
                if (pathElements.size() == 0 && currentElement.equals(type)) {
                    return box;
                }
            }
        }
        return null;
    }

}
