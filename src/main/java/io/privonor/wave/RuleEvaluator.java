/*
 * Checks a name against a list of filter rules for one ad type. It returns true when the list is
 * empty or when no matching rule rejects the name.
 */
package io.privonor.wave;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RuleEvaluator {
    // Returns false as soon as a rule for the given ad type excludes the name.
    public static boolean isAllowed(List list, String name, AlAdType adType) {
        // An empty rule list skips the loop and allows the name.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (FeatureSet rule : (List<FeatureSet>) list) {
                // Rules that do not name this ad type are ignored.
                if (!rule.adTypes.contains(adType)) {
                    continue;
                }
                FilterMode mode = rule.mode;
                switch (mode) {
                    // EXCLUDE_ALL rejects every name for a matching ad type.
                    case EXCLUDE_ALL:
                        break;
                    case EXCLUDE_LISTED:
                        if (!CollectionsKt.contains(rule.names, name)) {
                            continue;
                        }
                        break;
                    // INCLUDE_ONLY_LISTED rejects names that are missing from the rule. For
                    // example, rule names {a, b} with name "c" give false, while "a" moves on to
                    // the next rule.
                    case INCLUDE_ONLY_LISTED:
                        if (!CollectionsKt.contains(rule.names, name)) {
                            break;
                        }
                        continue;
                    // Any other mode never rejects a name.
                    default:
                        continue;
                }
                return false;
            }
        }
        return true;
    }
}
