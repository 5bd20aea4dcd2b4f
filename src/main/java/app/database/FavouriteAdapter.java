/*
 * Shows either favourites list through RowAdapter and picks the screen a tap opens from the class
 * of the context. A HindiFragment_Favourite context opens HindiFragment_Favourite_Last; any other
 * context opens EnglishFragment_Favourite_Last.
 */
package app.database;

import android.content.Context;

import java.util.ArrayList;

import status.status.wholesale.newhindishayariandstatus.EnglishFragment_Favourite_Last;
import status.status.wholesale.newhindishayariandstatus.HindiFragment_Favourite;
import status.status.wholesale.newhindishayariandstatus.HindiFragment_Favourite_Last;

/**
 * Lists favourites, of statuses (FavouriteStatus) or of shayari (FavouriteItem): one constructor
 * takes both, as the list's type is erased. A tap opens the favourites viewer of the screen that
 * shows the list, at the row's position ("data2").
 */
public class FavouriteAdapter extends RowAdapter<Object> {
    @SuppressWarnings("unchecked")
    public FavouriteAdapter(Context context, ArrayList<?> items) {
        super(context, (ArrayList<Object>) items, context instanceof HindiFragment_Favourite
                ? HindiFragment_Favourite_Last.class : EnglishFragment_Favourite_Last.class, "data2");
    }

    @Override
    protected String getText(Object item) {
        // Any item that is not a FavouriteItem is cast to FavouriteStatus, so a list of any other
        // type throws ClassCastException when a row is bound.
        return item instanceof FavouriteItem ? ((FavouriteItem) item).getText() : ((FavouriteStatus) item).getStatus();
    }
}
