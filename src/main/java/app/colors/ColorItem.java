/*
 * Holds one palette color and whether it is selected; two items are equal when their colors match,
 * whatever their selection.
 */
package app.colors;

public final class ColorItem {

    public final int color;

    public boolean selected;

    public ColorItem(int color) {
        this.color = color;
        selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ColorItem && ((ColorItem) obj).color == color) {
            return true;
        }
        return false;
    }
}
