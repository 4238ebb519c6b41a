/*
 * Implements an Android Parcelable.Creator whose integer type, set once at construction, decides
 * both which object createFromParcel rebuilds and which array newArray allocates. Types 0 to 12
 * pass the Parcel to the target class's own Parcel constructor, except type 1, which reads an
 * IntentSender, an Intent and two ints in a fixed order. Types 13 to 28 and every other value
 * decode a tagged layout: ParcelReader.readHeader gives an end position, each field header's low
 * 16 bits pick a field, unknown ids are skipped, and checkEnd runs after the loop. Fields missing
 * from the parcel keep their Java defaults of null, 0, 0L or false before being passed to the
 * target's constructor.
 */
package androidx.activity.result;

import response.BundleResponse;

import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.ExtraBundle;
import androidx.fragment.app.FragmentRecord;
import androidx.fragment.app.FragmentStateParcel;
import androidx.fragment.app.FragmentTagParcel;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.OverlayExtraParcel;

import java.util.ArrayList;

import items.ParcelItem;
import items.ParcelItemList;
import items.ParcelWrapper;

import parceling.ParcelChecks;
import parceling.ParcelReader;

import ads.AdRequestParcel;
import ads.AdSizeParcel;
import ads.IntParcel;
import ads.ParcelDetails;
import ads.ParcelFlags;
import ads.ParcelIntPair;
import ads.ParcelStrings;
import ads.ParcelText;
import ads.ParcelTimed;
import ads.ParcelTokens;
import ads.ParcelVersion;
import ads.TripleParcel;

import share.ShareParcel;

// One creator shared by many Parcelable types; the type index picks which one is built.
public final class ParcelableFactory implements Parcelable.Creator {
   /**
    * Selects the branch in both createFromParcel and newArray. Because it is final, a given
    * creator always builds the same kind of object. The two switches use the same mapping, so the
    * array type newArray returns matches the objects createFromParcel produces for the same value.
    */
   public final int type;

   /**
    * Any int is accepted. Values from 0 to 28 have their own branches, and every other value,
    * including negatives, falls through to the BundleResponse branch in both methods.
    */
   public ParcelableFactory(int type) {
      this.type = type;
   }

   /**
    * Reads exactly one object from the parcel's current position, leaving dataPosition after its
    * data so the next value can be read. For the tagged branches, reading stops at the end
    * position from readHeader, whatever order the fields were written in.
    */
   @Override
    public final Object createFromParcel(Parcel in) {
      // Each case returns directly, so at most one branch consumes data from the parcel per call.
      switch (this.type) {
         // Cases 0 and 2 through 12 hand the whole Parcel to the target's constructor. That
         // constructor alone decides how many bytes are consumed and in what order.
         case 0: {
            return new ActivityResult(in);
         }
         case 1: {
            // The parcel is checked before it is used, so a null argument is rejected before any
            // read is attempted.
            ParcelChecks.checkParameterNotNull(in, "inParcel");
            // The IntentSender's class loader is passed so the platform can resolve the
            // parcelable's class while unmarshalling.
            Parcelable sender = in.readParcelable(IntentSender.class.getClassLoader());
            // The sender is required. A null here, which readParcelable returns when a null was
            // written, is rejected before any object is built.
            ParcelChecks.checkNotNull(sender);
            // Java evaluates arguments left to right, so the reads happen in this order: Intent,
            // first int, then second int. The writer must use the same order. The Intent is not
            // checked, so a null Intent reaches the constructor unchanged.
            return new IntentSenderRequest((IntentSender)sender, (Intent)in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
         }
         case 2: {
            return new status.StatusParcel(in);
         }
         case 3: {
            return new state.StateParcel(in);
         }
         case 4: {
            return new FragmentRecord(in);
         }
         case 5: {
            return new ExtraBundle(in);
         }
         case 6: {
            return new FragmentStateParcel(in);
         }
         case 7: {
            return new FragmentTagParcel(in);
         }
         case 8: {
            return new ParcelWrapper(in);
         }
         case 9: {
            return new ParcelItem(in);
         }
         case 10: {
            return new ParcelItemList(in);
         }
         case 11: {
            return new ParcelImpl(in);
         }
         case 12: {
            return new tags.TagParcel(in);
         }
         // Cases 13 onward share one pattern. readHeader returns the absolute end offset of this
         // object's data, and the loop reads field after field until the position reaches it.
         case 13: {
            int end = ParcelReader.readHeader(in);
            boolean flagField1 = false;
            IBinder binderField2 = null;

            // The loop only moves forward if each reader or skipField advances dataPosition past
            // the field it handles. If the parcel has no fields, the loop body never runs and
            // every variable keeps its default.
            while (in.dataPosition() < end) {
               // The header is read in full, and only its low part is used to choose a branch. The
               // complete int is still passed to the reader, which is given both the id and
               // whatever else the header carries.
               int header = in.readInt();
               // Casting to char keeps the low 16 bits as an unsigned id. For example, a header of
               // 0x00040002 gives field 2, and a header with all upper bits set and low bits
               // 0x0001 still gives field 1.
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     // Ids this branch does not know are skipped instead of failing. This lets
                     // parcels carrying extra fields still decode, and only the known ids are
                     // kept.
                     ParcelReader.skipField(in, header);
                  } else {
                     binderField2 = ParcelReader.readBinder(in, header);
                  }
               } else {
                  // If the same id appears twice, the later value overwrites the earlier one,
                  // because each branch only assigns its variable.
                  flagField1 = ParcelReader.readBoolean(in, header);
               }
            }

            // Runs after the loop to compare the final position against end. Any overshoot caused
            // by a field extending past the declared end is detected here instead of silently
            // misaligning the next read.
            ParcelReader.checkEnd(in, end);
            // A missing field 1 gives false and a missing field 2 gives a null binder, so the
            // constructor must accept both defaults.
            return new signals.SignalParcel(flagField1, binderField2);
         }
         // Same layout as case 13 with a third id. Ids 2 and 3 are both binders, so only the id,
         // not the value type, tells them apart.
         case 14: {
            int end = ParcelReader.readHeader(in);
            boolean flagField1 = false;
            IBinder binderField2 = null;
            IBinder binderField3 = null;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        ParcelReader.skipField(in, header);
                     } else {
                        binderField3 = ParcelReader.readBinder(in, header);
                     }
                  } else {
                     binderField2 = ParcelReader.readBinder(in, header);
                  }
               } else {
                  flagField1 = ParcelReader.readBoolean(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            return new signals.SignalPairParcel(flagField1, binderField2, binderField3);
         }
         // Decodes two string ids, 1 and 2. Absent ids leave null.
         case 15: {
            int end = ParcelReader.readHeader(in);
            String stringField2 = null;
            // Both strings start as null. This line copies the already-null stringField2, so
            // neither value depends on the other after the loop.
            String stringField1 = stringField2;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     ParcelReader.skipField(in, header);
                  } else {
                     stringField2 = ParcelReader.readString(in, header);
                  }
               } else {
                  stringField1 = ParcelReader.readString(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            // Constructor arguments follow id order, so the id 1 value comes first and the id 2
            // value second.
            return new ParcelStrings(stringField1, stringField2);
         }
         // Only id 2 is read. Id 1 and every other id are skipped, so the result's int stays 0
         // unless an id 2 field is present.
         case 16: {
            int end = ParcelReader.readHeader(in);
            int intField2 = 0;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               if ((char)header != 2) {
                  ParcelReader.skipField(in, header);
               } else {
                  intField2 = ParcelReader.readInt(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            return new IntParcel(intField2);
         }
         // Reads two ints, from ids 1 and 2, and a string from id 3. Missing ints default to 0 and
         // a missing string to null.
         case 17: {
            int end = ParcelReader.readHeader(in);
            String stringField3 = null;
            int intField1 = 0;
            int intField2 = 0;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        ParcelReader.skipField(in, header);
                     } else {
                        stringField3 = ParcelReader.readString(in, header);
                     }
                  } else {
                     intField2 = ParcelReader.readInt(in, header);
                  }
               } else {
                  intField1 = ParcelReader.readInt(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            return new TripleParcel(intField1, intField2, stringField3);
         }
         // Five ids are read: an int, two strings, a nested ParcelDetails and a binder.
         case 18: {
            int end = ParcelReader.readHeader(in);
            int intField1 = 0;
            String stringField2 = null;
            // Starts null by copying the null stringField2. The two strings are still assigned
            // independently inside the loop.
            String stringField3 = stringField2;
            ParcelDetails detailsField4 = null;
            IBinder binderField5 = null;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           if (field != 5) {
                              ParcelReader.skipField(in, header);
                           } else {
                              binderField5 = ParcelReader.readBinder(in, header);
                           }
                        } else {
                           // Id 4 is a nested object of the same ParcelDetails type, decoded
                           // through its CREATOR. A parcel can therefore nest ParcelDetails
                           // recursively, and each level is built before its parent's constructor
                           // runs.
                           detailsField4 = (ParcelDetails)ParcelReader.readParcelable(in, header, ParcelDetails.CREATOR);
                        }
                     } else {
                        stringField3 = ParcelReader.readString(in, header);
                     }
                  } else {
                     stringField2 = ParcelReader.readString(in, header);
                  }
               } else {
                  intField1 = ParcelReader.readInt(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            // The nested detailsField4 stays null when id 4 is absent, which ends any recursion.
            return new ParcelDetails(intField1, stringField2, stringField3, detailsField4, binderField5);
         }
         // Same shape as case 19's neighbours: two ints from ids 1 and 2. The variables are
         // declared in reverse order but are passed to the constructor in id order.
         case 19: {
            int end = ParcelReader.readHeader(in);
            int intField2 = 0;
            int intField1 = 0;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     ParcelReader.skipField(in, header);
                  } else {
                     intField2 = ParcelReader.readInt(in, header);
                  }
               } else {
                  intField1 = ParcelReader.readInt(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            return new ParcelIntPair(intField1, intField2);
         }
         // Only id 15 is kept. Ids 1 to 14 and any others are skipped, so a parcel without id 15
         // produces a ParcelText holding null.
         case 20: {
            int end = ParcelReader.readHeader(in);
            String stringField15 = null;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               if ((char)header != 15) {
                  ParcelReader.skipField(in, header);
               } else {
                  stringField15 = ParcelReader.readString(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            return new ParcelText(stringField15);
         }
         // Reads boolean ids 2, 3 and 4. Id 1 is not decoded here and is skipped like any unknown
         // id.
         case 21: {
            int end = ParcelReader.readHeader(in);
            boolean flagField2 = false;
            boolean flagField3 = false;
            boolean flagField4 = false;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(in, header);
                     } else {
                        flagField4 = ParcelReader.readBoolean(in, header);
                     }
                  } else {
                     flagField3 = ParcelReader.readBoolean(in, header);
                  }
               } else {
                  flagField2 = ParcelReader.readBoolean(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            // Each flag defaults to false, so an absent id cannot be told apart from one written
            // as false.
            return new ParcelFlags(flagField2, flagField3, flagField4);
         }
         // Decodes a request with ids 1 to 25. Each id maps to exactly one local, and any id above
         // 25 or equal to 0 goes to the default skip.
         case 22: {
            int end = ParcelReader.readHeader(in);
            long longField2 = 0L;
            Bundle bundleField3 = null;
            ArrayList listField5 = null;
            String stringField9 = null;
            ParcelText textField10 = null;
            Location locationField11 = null;
            String stringField12 = null;
            Bundle bundleField13 = null;
            Bundle bundleField14 = null;
            ArrayList listField15 = null;
            String stringField16 = null;
            String stringField17 = null;
            ParcelStrings stringsField19 = null;
            String stringField21 = null;
            ArrayList listField22 = null;
            String stringField24 = null;
            int intField1 = 0;
            int intField4 = 0;
            boolean flagField6 = false;
            int intField7 = 0;
            boolean flagField8 = false;
            boolean flagField18 = false;
            int intField20 = 0;
            int intField23 = 0;
            int intField25 = 0;

            // A switch replaces the nested ifs used for smaller branches. Each case reads one id
            // and continues, so the ids may arrive in any order.
            while (in.dataPosition() < end) {
               int header = in.readInt();
               // The char cast means ids up to 65535 can be distinguished. Anything not listed
               // below, including ids above 25, reaches default.
               switch ((char)header) {
                  case 1: {
                     intField1 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 2: {
                     longField2 = ParcelReader.readLong(in, header);
                     continue;
                  }
                  case 3: {
                     bundleField3 = ParcelReader.readBundle(in, header);
                     continue;
                  }
                  case 4: {
                     intField4 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 5: {
                     listField5 = ParcelReader.readStringList(in, header);
                     continue;
                  }
                  case 6: {
                     flagField6 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 7: {
                     intField7 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 8: {
                     flagField8 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 9: {
                     stringField9 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 10: {
                     // Id 10 is decoded through ParcelText.CREATOR as a nested object. A missing
                     // id leaves it null.
                     textField10 = (ParcelText)ParcelReader.readParcelable(in, header, ParcelText.CREATOR);
                     continue;
                  }
                  case 11: {
                     // Id 11 uses the platform Location.CREATOR, so the location data is
                     // unmarshalled by the framework type itself.
                     locationField11 = (Location)ParcelReader.readParcelable(in, header, Location.CREATOR);
                     continue;
                  }
                  case 12: {
                     stringField12 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 13: {
                     bundleField13 = ParcelReader.readBundle(in, header);
                     continue;
                  }
                  case 14: {
                     bundleField14 = ParcelReader.readBundle(in, header);
                     continue;
                  }
                  case 15: {
                     listField15 = ParcelReader.readStringList(in, header);
                     continue;
                  }
                  case 16: {
                     stringField16 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 17: {
                     stringField17 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 18: {
                     flagField18 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 19: {
                     // Id 19 is a nested ParcelStrings decoded through its own CREATOR. Its inner
                     // layout is handled there, not here.
                     stringsField19 = (ParcelStrings)ParcelReader.readParcelable(in, header, ParcelStrings.CREATOR);
                     continue;
                  }
                  case 20: {
                     intField20 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 21: {
                     stringField21 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 22: {
                     listField22 = ParcelReader.readStringList(in, header);
                     continue;
                  }
                  case 23: {
                     intField23 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 24: {
                     stringField24 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 25: {
                     intField25 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  // Unknown ids are skipped by their header, so later known ids after them are
                  // still read correctly.
                  default: {
                     ParcelReader.skipField(in, header);
                     continue;
                  }
               }
            }

            // The end check runs only after every field has been read or skipped, before the
            // object is built.
            ParcelReader.checkEnd(in, end);
            // The argument order matches ids 1 through 25 ascending. Reordering these arguments
            // would silently swap values of the same type, such as the several ints or strings.
            return new AdRequestParcel(
               intField1,
               longField2,
               bundleField3,
               intField4,
               listField5,
               flagField6,
               intField7,
               flagField8,
               stringField9,
               textField10,
               locationField11,
               stringField12,
               bundleField13,
               bundleField14,
               listField15,
               stringField16,
               stringField17,
               flagField18,
               stringsField19,
               intField20,
               stringField21,
               listField22,
               intField23,
               stringField24,
               intField25
            );
         }
         // Decodes ids 2 to 16. Id 1 has no case, so a field with that id is skipped and its data
         // never reaches the result.
         case 23: {
            int end = ParcelReader.readHeader(in);
            // Declared first but passed seventh. The constructor still receives values in
            // ascending id order, with id 8 between ids 7 and 9.
            AdSizeParcel[] sizesField8 = null;
            String stringField2 = null;
            int intField3 = 0;
            int intField4 = 0;
            boolean flagField5 = false;
            int intField6 = 0;
            int intField7 = 0;
            boolean flagField9 = false;
            boolean flagField10 = false;
            boolean flagField11 = false;
            boolean flagField12 = false;
            boolean flagField13 = false;
            boolean flagField14 = false;
            boolean flagField15 = false;
            boolean flagField16 = false;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               switch ((char)header) {
                  case 2: {
                     stringField2 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 3: {
                     intField3 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 4: {
                     intField4 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 5: {
                     flagField5 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 6: {
                     intField6 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 7: {
                     intField7 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 8: {
                     // Id 8 is read as a typed array of the same AdSizeParcel type, using its
                     // CREATOR for each element. Nested sizes can therefore contain further size
                     // arrays.
                     sizesField8 = (AdSizeParcel[])ParcelReader.readTypedArray(in, header, AdSizeParcel.CREATOR);
                     continue;
                  }
                  case 9: {
                     flagField9 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 10: {
                     flagField10 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 11: {
                     flagField11 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 12: {
                     flagField12 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 13: {
                     flagField13 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 14: {
                     flagField14 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 15: {
                     flagField15 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 16: {
                     flagField16 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  // Any id outside 2 to 16 is skipped, so a parcel carrying id 1 still decodes.
                  default: {
                     ParcelReader.skipField(in, header);
                     continue;
                  }
               }
            }

            ParcelReader.checkEnd(in, end);
            // Eight booleans, from ids 9 to 16, are passed in a row in id order. Swapping any two
            // would go unnoticed by the compiler.
            return new AdSizeParcel(
               stringField2,
               intField3,
               intField4,
               flagField5,
               intField6,
               intField7,
               sizesField8,
               flagField9,
               flagField10,
               flagField11,
               flagField12,
               flagField13,
               flagField14,
               flagField15,
               flagField16
            );
         }
         // Reads two ints from ids 1 and 2, a string from id 3 and a long from id 4.
         case 24: {
            int end = ParcelReader.readHeader(in);
            long longField4 = 0L;
            String stringField3 = null;
            int intField1 = 0;
            int intField2 = 0;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           ParcelReader.skipField(in, header);
                        } else {
                           // Id 4 is read with readLong. Using readInt here would read the wrong
                           // width and misplace every later field.
                           longField4 = ParcelReader.readLong(in, header);
                        }
                     } else {
                        stringField3 = ParcelReader.readString(in, header);
                     }
                  } else {
                     intField2 = ParcelReader.readInt(in, header);
                  }
               } else {
                  intField1 = ParcelReader.readInt(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            // The constructor takes the long before the string, which is the reverse of their ids
            // 4 and 3. The arguments follow the constructor's order, not the id order.
            return new ParcelTimed(intField1, intField2, longField4, stringField3);
         }
         // Decodes ids 1 to 8 into a string, a long, a nested ParcelDetails, a Bundle and four
         // more strings.
         case 25: {
            int end = ParcelReader.readHeader(in);
            String stringField1 = null;
            long longField2 = 0L;
            ParcelDetails detailsField3 = null;
            Bundle bundleField4 = null;
            String stringField5 = null;
            String stringField6 = null;
            String stringField7 = null;
            String stringField8 = null;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               switch ((char)header) {
                  case 1: {
                     stringField1 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 2: {
                     longField2 = ParcelReader.readLong(in, header);
                     continue;
                  }
                  case 3: {
                     // Id 3 reuses ParcelDetails.CREATOR, so the nested object is decoded exactly
                     // as in case 18.
                     detailsField3 = (ParcelDetails)ParcelReader.readParcelable(in, header, ParcelDetails.CREATOR);
                     continue;
                  }
                  case 4: {
                     bundleField4 = ParcelReader.readBundle(in, header);
                     continue;
                  }
                  case 5: {
                     stringField5 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 6: {
                     stringField6 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 7: {
                     stringField7 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 8: {
                     stringField8 = ParcelReader.readString(in, header);
                     continue;
                  }
                  default: {
                     ParcelReader.skipField(in, header);
                     continue;
                  }
               }
            }

            ParcelReader.checkEnd(in, end);
            // Arguments follow id order 1 to 8. Absent strings, the Bundle and the nested object
            // are passed as null, and an absent long as 0L.
            return new ParcelTokens(stringField1, longField2, detailsField3, bundleField4, stringField5, stringField6, stringField7, stringField8);
         }
         // Same shape as case 16: only id 2 is read as an int, and everything else is skipped.
         case 26: {
            int end = ParcelReader.readHeader(in);
            int intField2 = 0;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               if ((char)header != 2) {
                  ParcelReader.skipField(in, header);
               } else {
                  intField2 = ParcelReader.readInt(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            return new ParcelVersion(intField2);
         }
         // Decodes ids 2 to 11: seven strings, an Intent, a binder and a boolean. Id 1 is not read
         // and falls to the skip.
         case 27: {
            int end = ParcelReader.readHeader(in);
            String stringField2 = null;
            String stringField3 = null;
            String stringField4 = null;
            String stringField5 = null;
            String stringField6 = null;
            String stringField7 = null;
            String stringField8 = null;
            Intent intentField9 = null;
            IBinder binderField10 = null;
            boolean flagField11 = false;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               switch ((char)header) {
                  case 2: {
                     stringField2 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 3: {
                     stringField3 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 4: {
                     stringField4 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 5: {
                     stringField5 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 6: {
                     stringField6 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 7: {
                     stringField7 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 8: {
                     stringField8 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 9: {
                     // Id 9 uses the platform Intent.CREATOR, so the Intent's extras and
                     // components are restored by the framework.
                     intentField9 = (Intent)ParcelReader.readParcelable(in, header, Intent.CREATOR);
                     continue;
                  }
                  case 10: {
                     // Id 10 arrives as an IBinder. The constructor receives the raw binder, not
                     // an interface wrapping it.
                     binderField10 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 11: {
                     flagField11 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  default: {
                     ParcelReader.skipField(in, header);
                     continue;
                  }
               }
            }

            ParcelReader.checkEnd(in, end);
            // The result is also the nested object that case 28 reads at id 2 through
            // ShareParcel.CREATOR.
            return new ShareParcel(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, intentField9, binderField10, flagField11);
         }
         // Decodes ids 2 to 14, 16 to 19 and 24 to 29. Ids 15 and 20 to 23 have no case and are
         // skipped, so data written under them is dropped.
         case 28: {
            int end = ParcelReader.readHeader(in);
            ShareParcel shareField2 = null;
            IBinder binderField3 = null;
            IBinder binderField4 = null;
            IBinder binderField5 = null;
            IBinder binderField6 = null;
            String stringField7 = null;
            String stringField9 = null;
            IBinder binderField10 = null;
            String stringField13 = null;
            OverlayExtraParcel extraField14 = null;
            String stringField16 = null;
            parcel.ParcelDataBundle dataField17 = null;
            IBinder binderField18 = null;
            String stringField19 = null;
            String stringField24 = null;
            String stringField25 = null;
            IBinder binderField26 = null;
            IBinder binderField27 = null;
            IBinder binderField28 = null;
            boolean flagField8 = false;
            int intField11 = 0;
            int intField12 = 0;
            boolean flagField29 = false;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               switch ((char)header) {
                  case 2: {
                     // Id 2 is a nested ShareParcel decoded through its CREATOR. It stays null
                     // when absent.
                     shareField2 = (ShareParcel)ParcelReader.readParcelable(in, header, ShareParcel.CREATOR);
                     continue;
                  }
                  case 3: {
                     binderField3 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 4: {
                     binderField4 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 5: {
                     binderField5 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 6: {
                     binderField6 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 7: {
                     stringField7 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 8: {
                     flagField8 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  case 9: {
                     stringField9 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 10: {
                     binderField10 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 11: {
                     intField11 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 12: {
                     intField12 = ParcelReader.readInt(in, header);
                     continue;
                  }
                  case 13: {
                     stringField13 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 14: {
                     // Id 14 uses OverlayExtraParcel.CREATOR, which comes from the ads library and
                     // not from this factory.
                     extraField14 = (OverlayExtraParcel)ParcelReader.readParcelable(in, header, OverlayExtraParcel.CREATOR);
                     continue;
                  }
                  // The jump from id 14 to id 16 is intentional in the switch. Id 15 is left to
                  // the default branch.
                  case 16: {
                     stringField16 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 17: {
                     dataField17 = (parcel.ParcelDataBundle)ParcelReader.readParcelable(in, header, parcel.ParcelDataBundle.CREATOR);
                     continue;
                  }
                  case 18: {
                     binderField18 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 19: {
                     stringField19 = ParcelReader.readString(in, header);
                     continue;
                  }
                  // The jump from id 19 to id 24 means ids 20 to 23 are skipped.
                  case 24: {
                     stringField24 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 25: {
                     stringField25 = ParcelReader.readString(in, header);
                     continue;
                  }
                  case 26: {
                     binderField26 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 27: {
                     binderField27 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 28: {
                     binderField28 = ParcelReader.readBinder(in, header);
                     continue;
                  }
                  case 29: {
                     flagField29 = ParcelReader.readBoolean(in, header);
                     continue;
                  }
                  // Any id not listed above, including 1, 15 and 20 to 23, is skipped by its
                  // header.
                  default: {
                     ParcelReader.skipField(in, header);
                     continue;
                  }
               }
            }

            ParcelReader.checkEnd(in, end);
            // The 23 arguments follow ascending id order over the decoded ids only. The skipped
            // ids have no slot.
            return new AdOverlayInfoParcel(
               shareField2,
               binderField3,
               binderField4,
               binderField5,
               binderField6,
               stringField7,
               flagField8,
               stringField9,
               binderField10,
               intField11,
               intField12,
               stringField13,
               extraField14,
               stringField16,
               dataField17,
               binderField18,
               stringField19,
               stringField24,
               stringField25,
               binderField26,
               binderField27,
               binderField28,
               flagField29
            );
         }
         // Handles every type value other than 0 to 28, so an out-of-range index still decodes a
         // tagged parcel instead of throwing. It reads a string from id 1 and an int from id 2.
         default: {
            int end = ParcelReader.readHeader(in);
            String stringField1 = null;
            int intField2 = 0;

            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     ParcelReader.skipField(in, header);
                  } else {
                     intField2 = ParcelReader.readInt(in, header);
                  }
               } else {
                  stringField1 = ParcelReader.readString(in, header);
               }
            }

            ParcelReader.checkEnd(in, end);
            // A missing id 1 gives a null string and a missing id 2 gives 0.
            return new BundleResponse(stringField1, intField2);
         }
      }
   }

   /**
    * Allocates a typed array of the requested length for the same type that createFromParcel
    * builds. Every slot starts as null.
    */
   @Override
    public final Object[] newArray(int size) {
      // Case values mirror createFromParcel one for one. Adding a type to one switch without the
      // other would make arrays and elements disagree.
      switch (this.type) {
         case 0: {
            return new ActivityResult[size];
         }
         case 1: {
            return new IntentSenderRequest[size];
         }
         case 2: {
            return new status.StatusParcel[size];
         }
         case 3: {
            return new state.StateParcel[size];
         }
         case 4: {
            return new FragmentRecord[size];
         }
         case 5: {
            return new ExtraBundle[size];
         }
         case 6: {
            return new FragmentStateParcel[size];
         }
         case 7: {
            return new FragmentTagParcel[size];
         }
         case 8: {
            return new ParcelWrapper[size];
         }
         case 9: {
            return new ParcelItem[size];
         }
         case 10: {
            return new ParcelItemList[size];
         }
         case 11: {
            return new ParcelImpl[size];
         }
         case 12: {
            return new tags.TagParcel[size];
         }
         case 13: {
            return new signals.SignalParcel[size];
         }
         case 14: {
            return new signals.SignalPairParcel[size];
         }
         case 15: {
            return new ParcelStrings[size];
         }
         case 16: {
            return new IntParcel[size];
         }
         case 17: {
            return new TripleParcel[size];
         }
         case 18: {
            return new ParcelDetails[size];
         }
         case 19: {
            return new ParcelIntPair[size];
         }
         case 20: {
            return new ParcelText[size];
         }
         case 21: {
            return new ParcelFlags[size];
         }
         case 22: {
            return new AdRequestParcel[size];
         }
         case 23: {
            return new AdSizeParcel[size];
         }
         case 24: {
            return new ParcelTimed[size];
         }
         case 25: {
            return new ParcelTokens[size];
         }
         case 26: {
            return new ParcelVersion[size];
         }
         case 27: {
            return new ShareParcel[size];
         }
         case 28: {
            return new AdOverlayInfoParcel[size];
         }
         // Out-of-range type values get BundleResponse arrays, matching the default decode branch.
         // A negative size throws NegativeArraySizeException, as with any Java array allocation.
         default: {
            return new BundleResponse[size];
         }
      }
   }
}
