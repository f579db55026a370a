package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListPrefs
{
  public SharedPreferences prefs;
  public SharedPreferences.Editor editor;
  
  public ListPrefs(Context context, String name)
  {
    this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    this.editor = this.prefs.edit();
  }
  
  public void clearAll()
  {
    this.editor.clear();
    this.editor.commit();
  }
  
  public <T> List<T> getList(String key, Class<T> type)
  {
    List<T> result = new ArrayList<T>();
    String value = this.prefs.getString(key, null);
    if (value == null) {
      return result;
    }
    // T is erased at run time, so the element class is passed in for Gson to build the caller's
    // objects rather than maps or doubles.
    return new Gson().fromJson(value, TypeToken.getParameterized(List.class, type).getType());
  }
  
  public <T> void putList(String key, List<T> values)
  {
    // A null list is ignored, so an old stored value stays unchanged; an empty list is stored.
    if (values == null) {
      return;
    }
    Gson gson = new Gson();
    String value = gson.toJson(values);
    this.editor.putString(key, value);
    this.editor.commit();
  }
}
