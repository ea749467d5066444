package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

/**
 * A holder only needed by gson serialization in android.
 */
public class MobileMenuModel 
{
	/**
	 * The identifier for the place associated with this menu option.
	 */
	@SerializedName ("place_id")
	public int mPlaceId;
	
	/**
	 * The cover image path.
	 * @nullable
	 */
	@SerializedName ("ref_id")
	public String mRefId;
	
	/**
	 * Mobile menu options for the special_ui
	 */
	@SerializedName ("special_ui")
	public List<NavigationModel> mSpecialUI;
	
	/**
	 * Mobile menu options for the tab_bar
	 */
	@SerializedName ("tab_bar") 
	public List<NavigationModel> mTabBar;
	
	/**
	 * Mobile menu options for the brand
	 */
	@SerializedName ("brand")
	public List<NavigationModel> mBrand;
	
	/**
	 * Mobile menu options for the property
	 */
	@SerializedName ("property")
	public List<NavigationModel> mProperty;
	
	/**
	 * Mobile menu options for the explore
	 */
	@SerializedName ("explore")
	public List<NavigationModel> mExplore;
	
	/**
	 * Mobile menu options for the more
	 */
	@SerializedName ("more")
	public List<NavigationModel> mMore;
	
	/**
	 * Mobile menu options for the enhance_your_stay
	 */
	@SerializedName ("enhance_your_stay")
	public List<NavigationModel> mEnhanceYourStay;
	
	/**
	 * Mobile menu options for the How can I help?
	 */
	@SerializedName ("how_can_ihelp")
	public List<NavigationModel> mHowCanIhelp;
	
	/**
	 * Object that can be sorted by Ordinal value.
	 */
	public static class NavigationModel implements Comparator<NavigationModel>, Comparable<NavigationModel>
	{
		/**
		 * Any data that would be used by the button.
		 */ 
		@SerializedName ("value")
		public String mValue;
		
		/**
		 * The text to display for the navigation option on the menu.
		 */
		@SerializedName ("display_name")
        public String mDisplayName;
		
		/**
		 * Information that describes a display option.
		 * @nullable
		 */
		@SerializedName ("theme")
		public ThemeModel mTheme;

		/**
		 * Items that belong underneath this view.
		 * @nullable
		 */
		@SerializedName("sub_items")
		public List<NavigationModel> mSubItems;
		
		/**
		 * The visibility requirements for the item.
		 * @nullable
		 */
		@SerializedName ("condition")
		public ConditionModel mCondition;
		
		@SerializedName ("stay_state")
		public ConditionModel mStayState;
		
		/**
		 * The determination of where the button comes before or after a different button.
		 * @minimum 0
		 */
		@SerializedName ("ordinal")
		public int mOrdinal;
		
		/**
		 * The categorical type of button the item is associated with.
		 * @nullable
		 */
		@SerializedName ("type")
		public MobileMenuButtonType mType;
	    
	    /**
	     * Information that describes a display option.
	     */
		public static class ThemeModel
		{
			/**
			 * The path for the image to use if there is one.
			 * @nullable
			 */
			@SerializedName ("image_path")
			public String mImagePath;
			
			/**
			 * The highlight color of the menu option.
			 * @descType String, hex color format
			 * @nullable
			 */
			@SerializedName ("hex_color")
			public String mHexColor;
		}
	    
	    /**
		 * The visibility requirements for the item.
		 */
	    public static class ConditionModel
		{
	    	public enum VisibilityTypes
	    	{
				/**
				 * Option will always be visible.
				 */
				Always,
				
				/**
				 * Option is only visible when the user is signed in.
				 */
				WhenLoggedIn,
				
				/**
				 * Option is only visible when the user is checked in to the hotel.
				 */
				CheckedIn,
				
				/**
				 * Option is only visible after the user has checked out of the hotel.
				 */
				CheckedOut,
				
				/**
				 * Option is only visible when the user can check in to the hotel.
				 */
				CheckinAvailable,
				
				/**
				 * Option is only visible when the user can check out of the hotel.
				 */
				CheckoutAvailable,
				
				/**
				 * Option is only visible when the user is not signed in.
				 */
				LoggedOut,
				
				/**
				 * Option is only visible when the user is at the hotel.
				 */
				Current
			};
			
			/**
			 * How the statuses are combined.
			 */
			public enum ConditionTypes
			{
				Or,
				
				And,
				
				Nor,
				
				Xor,
				
				Not
			}
			
			@SerializedName ("statuses")
			public VisibilityTypes mStatuses;
			
			@SerializedName ("condition")
			public ConditionTypes mCondition;
	    }
	    
	    public enum MobileMenuButtonType
		{
			/**
			 * A button that causes the application to navigate to the weather.
			 */
	    	Weather,
			
			/**
			 * A button that causes the application to navigate to the flights.
			 */
			Flights,
			
			/**
			 * A button that causes the application to navigate to venues.
			 */
			LocalRecommendations,
			
			/**
			 * A button that causes the application to navigate to hotel info.
			 */
			HotelInfo,
			
			/**
			 * A button that causes the application to navigate to events.
			 */
			Events,
			
			/**
			 * A button that causes the application to navigate to room service.
			 */
			RoomService,
			
			/**
			 * A button that causes the application to navigate to local maps.
			 */
			LocalMaps,
			
			/**
			 * A button that causes the application to navigate to requests.
			 */
			Requests,
			
			/**
			 * A button that causes the application to navigate to my requests.
			 */
			MyRequests,
			
			/**
			 * A button that causes the application to navigate to get vehicle.
			 */
			GetMyVehicle,
			
			/**
			 * A button that causes the application to navigate to transportation.
			 */
			Transportation,
			
			/**
			 * A button that causes the application to navigate to phone.
			 */
			Call,
			
			/**
			 * A button that causes the application to navigate to check in.
			 */
			CheckIn,
			
			/**
			 * A button that causes the application to navigate to check out.
			 */
			CheckOut,
			
			/**
			 * A button that causes the application to navigate to directions.
			 */
			Directions,
			
			/**
			 * A button that causes the application to navigate to postcards.
			 */
			Postcards,
			
			/**
			 * A button that causes the application to navigate to more.
			 */
			More,
			
			/**
			 * A button that causes the application to navigate to profile.
			 */
			Profile,
			
			/**
			 * A button that causes the application to navigate to invoices.
			 */
			Folio,
			
			/**
			 * A button that causes the application to navigate to reservations.
			 */
			MyReservations,
			
			/**
			 * A button that causes the application to navigate to digital keys.
			 */
			DigitalKeys,
			
			/**
			 * A button that causes the application to navigate to reservations.
			 */
			Reservations,
			
			/**
			 * A button that causes the application to navigate to reward card.
			 */
			MyCard,
			
			/**
			 * A button that causes the application to navigate to benefits.
			 */
			Benefits,
			
			/**
			 * A button that causes the application to navigate to explore.
			 */
			Explore,
			
			/**
			 * A button that causes the application to navigate to wayfinding.
			 */
			Wayfinding,
			
			/**
			 * A button that causes the application to navigate to stay details.
			 */
			StayDetails,
			
			/**
			 * A button that causes the application to navigate to a URL.
			 */
			Url,
			
			/**
			 * A button that causes the application to navigate to livestream.
			 */
			LiveStream,
			
			/**
			 * A button that causes the application to navigate to convenient care.
			 */
			ConvenientCare,
			
			/**
			 * A button that causes the application to navigate to property information.
			 */
			PropertyInfo,
			
			/**
			 * A button that causes the application to navigate to a feature.
			 */
			Feature,
			
			/**
			 * A button that causes the application to navigate to a feature category.
			 */
			FeatureCategory,
			
			/**
			 * A button that causes the application to navigate to a recommendation.
			 */
			Recommendation,
			
			/**
			 * A button that causes the application to navigate to a request template.
			 */
			RequestTemplate,
			
			/**
			 * A button that causes the application to navigate to an event.
			 */
			Event,
			
			/**
			 * A button that causes the application to navigate to room controls.
			 */
			RoomControls,
			
			/**
			 * A button that causes the application to navigate to a door lock.
			 */
			DoorLock,
			
			/**
			 * A button that causes the application to navigate to property search.
			 */
			PropertySearch,
			
			/**
			 * A button that causes the application to navigate to a property.
			 */
			Property,
			
			/**
			 * A button that causes the application to navigate to home.
			 */
			Home,
			
			/**
			 * A button that causes the application to navigate to stays.
			 */
			Stays,
			
			/**
			 * A button that causes the application to navigate to destinations.
			 */
			Destinations,
			
			/**
			 * A button that causes the application to navigate to marketing.
			 */
			Marketing,
			
			/**
			 * A button that causes the application to navigate to dynamic url.
			 */
			DynamicUrl,
			
			/**
			 * A button that causes the application to navigate to rewards.
			 */
			Rewards,
			
			/**
			 * A button that causes the application to navigate to the photo feed
			 */
			Photo,
			
			/**
			 * A button that causes the application to navigate to the cab panel
			 */
			Cab,
			
			/**
			 * A button that causes the application to navigate to the Limo panel
			 */
			Limo,
			
			/**
			 * A button that causes the application to navigate to the Shuttle panel
			 */
			Shuttle,
			
			/**
			 * A button that causes the application to navigate to the Buggy panel
			 */
			Buggy
		}

		@Override
		public int compare(NavigationModel lhs, NavigationModel rhs) 
		{
			if(lhs.mOrdinal > rhs.mOrdinal)
				return 1;
			else if(lhs.mOrdinal < rhs.mOrdinal)
				return -1;
			else
				return 0;
		}

		@Override
		public int compareTo(NavigationModel another)
		{
			return this.compare(this, another);
		}
	}

	public static interface NavigationViewHolderData
	{

	}
}
