package com.brivitro.explocker;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>Represents a group of mutually exclusive options.
 * </p>
 */
public class ho3 implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * the map of options
     */
    private Map optionMap = new HashMap();

    /**
     * specified whether this group is required
     */
    private boolean required;
    /**
     * the selected option
     */
    private String selected;

    /**
     * Returns the stringified version of this group.
     *
     * @return the stringified representation of this group
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();

        // Options follow HashMap order, so the listed order is not stable, e.g. "[-a first, --beta
        // second]".
        Iterator iter = getOptions().iterator();
        buff.append("[");

        while (iter.hasNext()) {
            SelectOption option = (SelectOption) iter.next();

            // The short name wins. The long name, with a "--" prefix, is used only when there is
            // no short name.
            if (option.getOpt() != null) {
                buff.append("-")
                        .append(option.getOpt());
            } else {
                buff.append("--")
                        .append(option.getLongOpt());
            }
            buff.append(" ")
                    .append(option.getDescription());

            if (iter.hasNext()) {
                buff.append(", ");
            }
        }
        buff.append("]");

        return buff.toString();
    }

    public boolean isRequired() {
        return required;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(final SelectOption option) throws OptionConflictException {
        // if no option has already been selected or the
        // same option is being reselected then set the
        // selected member variable
        if (this.selected == null || this.selected.equals(option.getKey())) {
            this.selected = option.getKey();
        } else {
            throw new OptionConflictException(this, option);
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * This is a live key-set view, so options added later appear in it.
     */
    public Collection getNames() {
        // the key set is the collection of names
        return optionMap.keySet();
    }

    public Collection getOptions() {
        return optionMap.values();
    }

    /**
     * add the option
     */
    public ho3 addOption(SelectOption option) {
        // Options are keyed by getKey, so adding an option with the same key replaces the earlier
        // one.
        optionMap.put(option.getKey(), option);
        return this;
    }
}
