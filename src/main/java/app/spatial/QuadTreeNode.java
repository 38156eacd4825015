/*
 * Spatial index that stores items by a single point in a quadtree. Leaves hold the items, and each
 * inner node has exactly four children that split its box at midX and midY. Adding or removing
 * checks the point against the root box, then descends by comparing the point with those midlines.
 * A leaf holding more than 50 items below depth 40 splits and reinserts its items into the new
 * children. A query visits every node whose box intersects the area and returns the matching leaf
 * items in a new list.
 */
package app.spatial;

import app.geometry.BoundingBox;
import app.geometry.Coordinate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class QuadTreeNode {
    /**
     * The root is 0 and each split adds 1. Capping splits at depth 40 stops endless recursion: 51
     * items at one identical point would otherwise all land in the same child, which would split
     * again and again.
     */
    private final int depth;
    private final BoundingBox bounds;
    /**
     * Null until the first insert into this leaf, and null again after a split, so only leaves
     * hold items. Because it is a set, adding the same item twice stores it once, and iteration
     * keeps insertion order.
     */
    private Set<Bounded> items;
    /**
     * Null while this node is a leaf. After a split it holds four children in the order insert
     * expects, until clear drops them.
     */
    private List<QuadTreeNode> children = null;

    /**
     * Remove and split re-read getBounds. An item's coordinate must therefore stay fixed while it
     * is stored, or remove descends to a different leaf and returns false.
     */
    public interface Bounded {
        Coordinate getBounds();
    }

    public QuadTreeNode(BoundingBox bounds) {
        this(bounds, 0);
    }

    /**
     * Arguments run minX, maxX, minY, maxY, not as two corner points.
     */
    public QuadTreeNode(double minX, double maxX, double minY, double maxY) {
        this(new BoundingBox(minX, maxX, minY, maxY));
    }

    private QuadTreeNode(BoundingBox bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    private QuadTreeNode(double minX, double maxX, double minY, double maxY, int depth) {
        this(new BoundingBox(minX, maxX, minY, maxY), depth);
    }

    // Child order: 0 = x < midX, y < midY; 1 = x >= midX, y < midY;
    // 2 = x < midX, y >= midY; 3 = x >= midX, y >= midY.
    private void insert(double x, double y, Bounded item) {
        // A point lying exactly on midX or midY goes to the higher-index child. For example, x
        // equal to midX with y below midY goes to child 1.
        if (children != null) {
            if (y < bounds.midY) {
                if (x < bounds.midX) children.get(0).insert(x, y, item);
                else children.get(1).insert(x, y, item);
            } else {
                if (x < bounds.midX) children.get(2).insert(x, y, item);
                else children.get(3).insert(x, y, item);
            }
        } else {
            if (items == null) items = new LinkedHashSet<>();
            items.add(item);
            // The 51st distinct item in a leaf triggers a split. At depth 40 a leaf keeps growing
            // without limit.
            if (items.size() > 50 && depth < 40) split();
        }
    }

    /**
     * Returns true only if the leaf the point leads to actually held the item.
     */
    private boolean remove(double x, double y, Bounded item) {
        if (children != null) {
            if (y < bounds.midY) {
                if (x < bounds.midX) return children.get(0).remove(x, y, item);
                else return children.get(1).remove(x, y, item);
            } else {
                if (x < bounds.midX) return children.get(2).remove(x, y, item);
                else return children.get(3).remove(x, y, item);
            }
        } else {
            // A leaf that never received an item has no set, so there is nothing to remove.
            if (items == null) return false;
            return items.remove(item);
        }
    }

    private void collect(BoundingBox area, Collection<Bounded> out) {
        // Subtrees whose box misses the area are skipped entirely.
        if (bounds.intersects(area)) {
            if (children != null) {
                for (QuadTreeNode child : children) child.collect(area, out);
            } else if (items != null) {
                // When the area covers the whole leaf box, every item is added without testing
                // each point.
                if (area.containsBox(bounds)) {
                    out.addAll(items);
                } else {
                    for (Bounded item : items) {
                        if (area.containsPoint(item.getBounds()))
                            out.add(item);
                    }
                }
            }
        }
    }

    /**
     * Children are created at depth + 1 in the same index order that insert and remove use.
     */
    private void split() {
        children = new ArrayList<>(4);
        children.add(new QuadTreeNode(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTreeNode(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTreeNode(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
        children.add(new QuadTreeNode(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

        Set<Bounded> items = this.items;
        // The set is detached before reinserting, so that only leaves hold items. Because children
        // is already set, each reinserted item is routed down into a child rather than back into
        // this node.
        this.items = null;
        for (Bounded item : items) insert(item.getBounds().x, item.getBounds().y, item);
    }

    /**
     * An item whose point lies outside the root box is dropped silently, with no error.
     */
    public void add(Bounded item) {
        Coordinate bounds = item.getBounds();
        if (this.bounds.contains(bounds.x, bounds.y))
            insert(bounds.x, bounds.y, item);
    }

    /**
     * Dropping the children discards every item stored below this node. This node's own set is
     * emptied but stays allocated.
     */
    public void clear() {
        children = null;
        if (items != null) items.clear();
    }

    /**
     * Returns false without searching when the point lies outside this node's box.
     */
    public boolean remove(Bounded item) {
        Coordinate bounds = item.getBounds();
        if (this.bounds.contains(bounds.x, bounds.y))
            return remove(bounds.x, bounds.y, item);
        return false;
    }

    /**
     * Returns a fresh list on each call. Results follow child order 0 to 3, then insertion order
     * within each leaf.
     */
    public Collection<Bounded> query(BoundingBox area) {
        Collection<Bounded> items = new ArrayList<>();
        collect(area, items);
        return items;
    }
}
