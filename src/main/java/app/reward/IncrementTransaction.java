package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

// Adds to a count or an amount in one step on the server, so that two additions at once both count
public class IncrementTransaction implements Transaction.Handler {
    public final long amount;

    public IncrementTransaction(long amount) {
        this.amount = amount;
    }

    @Override
    public Transaction.Result doTransaction(MutableData currentData) {
        Object value = currentData.getValue();
        currentData.setValue(value == null ? amount : Long.parseLong(value.toString()) + amount);
        return Transaction.success(currentData);
    }

    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
    }
}
