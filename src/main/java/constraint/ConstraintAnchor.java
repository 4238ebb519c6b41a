/*
 * Links widgets' layout anchors into a dependency graph and answers what the solver needs about
 * each link. connectTo checks the pairing with isValidConnection unless forced, stores the target
 * and adds this anchor to the target's dependents set. reset undoes that membership and clears the
 * margins and the resolved value. getMargin chooses between margin, goneMargin and zero from the
 * owner's and target's visibility, while setValue, getValue and the reused SolverVariable carry a
 * resolved position. addToSolver walks the dependents set to hand their owners to ConstraintUtils.
 */
package constraint;

import com.google.android.gms.internal.measurement.d7_2;

import app.signals.ConstraintUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import engine.LinearSystem;
import solver.AnchorTypes;
import solver.SolverVariable;

public final class ConstraintAnchor {
    public final ConstraintWidget owner;
    /**
     * Anchors whose target is this one. The set is created on first connection and set back to
     * null when reset empties it, so readers must handle null.
     */
    public HashSet dependents = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE marks that no gone margin is set, and getMargin then falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public ConstraintAnchor target;
    public final int type;
    /**
     * Set only by setValue and cleared by reset; getValue reports 0 while it is false.
     */
    public boolean hasValue;
    public int value;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget constraintWidget, int type) {
        this.owner = constraintWidget;
        this.type = type;
    }

    /**
     * Connects without forcing and with no gone margin, and the boolean result is dropped, so an
     * incompatible target leaves this anchor unchanged without notice.
     */
    public final void connect(ConstraintAnchor constraintAnchor, int margin) {
        connectTo(constraintAnchor, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connectTo(ConstraintAnchor constraintAnchor, int margin, int goneMargin, boolean forced) {
        // A null target is treated as a disconnect and always reports success.
        if (constraintAnchor == null) {
            reset();
            return true;
        }
        if (!forced && !isValidConnection(constraintAnchor)) {
            return false;
        }
        this.target = constraintAnchor;
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    public final void addToSolver(int orientation, LinearSystem linearSystem, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                // Each dependent passes its own widget, so a widget with two anchors here is
                // passed once per anchor.
                ConstraintUtils.collectDependents(((ConstraintAnchor) it.next()).owner, orientation, arrayList, linearSystem);
            }
        }
    }

    public final int getValue() {
        return this.hasValue ? this.value : 0;
    }

    public final int getMargin() {
        // visibility 8 means the widget is gone
        if (this.owner.visibility == 8) {
            return 0;
        }
        // Example: margin 16, goneMargin 4 and a gone target give 4. With goneMargin still
        // MIN_VALUE the same case gives 16, and a gone owner gives 0 either way.
        int goneMargin = this.goneMargin;
        if (goneMargin != Integer.MIN_VALUE) {
            ConstraintAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
                return goneMargin;
            }
        }
        return this.margin;
    }

    // Returns the owner's anchor on the opposite side, or null for anchors without one.
    public final ConstraintAnchor getAnchor() {
        int anchorType = this.type;
        ConstraintWidget widget = this.owner;
        switch (AnchorTypes.ordinal(anchorType)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return widget.rightAnchor;
            case 2:
                return widget.bottomAnchor;
            case 3:
                return widget.leftAnchor;
            case 4:
                return widget.topAnchor;
            default:
                throw new AssertionError(d7_2.y(anchorType));
        }
    }

    public final boolean hasVisibleDependents() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            // A dependent counts when the anchor on the opposite side of its own widget has a
            // target.
            if (((ConstraintAnchor) it.next()).getAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        boolean compatible;
        if (constraintAnchor == null) {
            return false;
        }
        int ownType = this.type;
        ConstraintWidget constraintWidget = constraintAnchor.owner;
        int otherType = constraintAnchor.type;
        // Same-type pairs are allowed, except type 6, which needs a baseline on both widgets.
        if (otherType == ownType) {
            return ownType != 6 || (constraintWidget.hasBaseline && this.owner.hasBaseline);
        }
        switch (AnchorTypes.ordinal(ownType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                compatible = otherType == 2 || otherType == 4;
                // A Guideline target also accepts type 8 here, and type 9 in the next case, beyond
                // the usual pairs.
                return constraintWidget instanceof Guideline ? compatible || otherType == 8 : compatible;
            case 2:
            case 4:
                compatible = otherType == 3 || otherType == 5;
                return constraintWidget instanceof Guideline ? compatible || otherType == 9 : compatible;
            case 5:
                // Types 5 and 6 reject only the listed types and accept every other one.
                return (otherType == 2 || otherType == 4) ? false : true;
            case 6:
                return (otherType == 6 || otherType == 8 || otherType == 9) ? false : true;
            default:
                throw new AssertionError(d7_2.y(ownType));
        }
    }

    public final void reset() {
        HashSet hashSet;
        ConstraintAnchor constraintAnchor = this.target;
        // Removes this anchor from its target's set and drops that set once it is empty, which
        // keeps dependents null rather than empty.
        if (constraintAnchor != null && (hashSet = constraintAnchor.dependents) != null) {
            hashSet.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasValue = false;
        this.value = 0;
    }

    /**
     * Reuses an existing variable by resetting it instead of allocating, so the same object
     * survives repeated setups.
     */
    public final void createOrResetSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    public final void setValue(int value) {
        this.value = value;
        this.hasValue = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + d7_2.y(this.type);
    }
}
