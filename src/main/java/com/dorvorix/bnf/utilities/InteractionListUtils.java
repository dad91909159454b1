/*
 * Opens the system notification settings page for this app, and reduces a raw list of
 * InteractionTable rows to at most one row per drug pair. distinctInteractions runs in two passes:
 * first it drops rows whose id has already been seen, then it keeps a row only when no row already
 * kept links the same two drug ids, in either order.
 */
package com.dorvorix.bnf.utilities;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class InteractionListUtils {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an Activity, and
     * the package extra selects this app's page. A null context fails the Kotlin null check at
     * once.
     */
    public static void openNotificationSettings(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Intent notifIntent = new Intent();
        notifIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notifIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

        notifIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(notifIntent);
    }

    /**
     * Null input gives an empty list, and the order in which rows first appear is kept. Every
     * element must be an InteractionTable, otherwise a ClassCastException is thrown. For example,
     * rows with distinct ids linking (A,B), (B,A) and (A,C) come out as (A,B) and (A,C). The pair
     * check scans every kept row, so the work grows with the square of the list length.
     */
    public static List distinctInteractions(final List interactions) {
        final ArrayList resultInteractions = new ArrayList<>();

        if (interactions != null) {
            final HashSet idTable = new HashSet<>();
            final ArrayList filteredIds = new ArrayList<>();

            for (Object obj : interactions) {
                final InteractionTable intact = (InteractionTable) obj;
                // HashSet.add returns false for an id it already holds, so only the first row with
                // each id goes on to the pair check.
                if (idTable.add(intact.getId())) {
                    filteredIds.add(obj);
                }
            }

            for (Object obj2 : filteredIds) {
                final InteractionTable interaction = (InteractionTable) obj2;
                final String drug1Id = interaction.getDrug1Id();
                Intrinsics.checkNotNullExpressionValue(drug1Id, "interaction.drug1Id");
                final String drug2Id = interaction.getDrug2Id();

                // Look for an already kept interaction between the same two drugs, in either order
                InteractionTable duplicateInt = null;
                for (Object obj3 : resultInteractions) {
                    final InteractionTable intact = (InteractionTable) obj3;
                    if ((Intrinsics.areEqual(intact.getDrug1Id(), drug2Id) &&
                            Intrinsics.areEqual(intact.getDrug2Id(), drug1Id)) ||
                            (Intrinsics.areEqual(intact.getDrug1Id(), drug1Id) &&
                                    Intrinsics.areEqual(intact.getDrug2Id(), drug2Id))) {
                        duplicateInt = intact;
                        break;
                    }
                }
                if (duplicateInt == null) {
                    resultInteractions.add(interaction);
                }
            }
        }

        return resultInteractions;
    }
}
