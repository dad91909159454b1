/*
 * Imports content from JSON documents into local database tables, running as an Android service
 * that does the work on a background thread. A start intent carrying command 1 passes through
 * handleIntent and handleCommand to notifyAndUpdate, which starts a thread that calls importData;
 * importData clears the target tables and feeds either downloaded files or bundled raw resources
 * to parseStream. parseStream walks each document with a streaming JsonReader, hands each
 * recognised top-level key to a family of recursive parse methods, and writes the results straight
 * into the injected repositories, choosing the Bnf or Bnfc variant by an integer id (0, or
 * anything else). Run tags read from metadata blocks are kept in two fields and later turned into
 * the date for the next alarm; after that an update broadcast is sent and the service stops
 * itself.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.About;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecord;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentBlock;
import com.dorvorix.bnf.dependencies.modules.database.tables.Guide;
import com.dorvorix.bnf.dependencies.modules.database.tables.Interaction;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionMessage;
import com.dorvorix.bnf.dependencies.modules.database.tables.Interactant;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugEntity;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaCountry;
import com.dorvorix.bnf.dependencies.modules.database.tables.Metadata;
import com.dorvorix.bnf.dependencies.modules.database.tables.Monograph;
import com.dorvorix.bnf.dependencies.modules.database.tables.NameValue;
import com.dorvorix.bnf.dependencies.modules.database.tables.Note;
import com.dorvorix.bnf.dependencies.modules.database.tables.Paragraph;
import com.dorvorix.bnf.dependencies.modules.database.tables.PotEntry;
import com.dorvorix.bnf.dependencies.modules.database.tables.PotGroup;
import com.dorvorix.bnf.dependencies.modules.database.tables.Constituent;
import com.dorvorix.bnf.dependencies.modules.database.tables.Section;
import com.dorvorix.bnf.dependencies.modules.database.tables.SectionNode;
import com.dorvorix.bnf.dependencies.modules.database.tables.TextRecord;
import com.dorvorix.bnf.dependencies.modules.database.tables.Topic;
import com.dorvorix.bnf.dependencies.modules.database.tables.TreatmentSummary;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.InteractantRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.BorderlineRepository;
import com.dorvorix.bnf.repository.MalariaRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.ConstituentRepository;
import com.dorvorix.bnf.repository.NurseFormularyRepository;
import com.dorvorix.bnf.repository.PotRepository;
import com.dorvorix.bnf.repository.TreatmentSummaryRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.SectionRepository;
import com.dorvorix.bnf.repository.GeneralInformationRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.bnfDataModel.Drug;
import com.dorvorix.bnf.repository.bnfDataModel.MalariaCountryRegimens;
import com.dorvorix.bnf.repository.bnfDataModel.MalariaRegimens;
import com.dorvorix.bnf.repository.bnfDataModel.Regimens;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTableModel;
import com.dorvorix.bnf.repository.bnfDataModel.Synonyms;
import utils.AppUtils;
import utils.DownloadPreferences;
import utils.FileUtils;
import model.ContentFileInfo;
import timber.log.Timber;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

public class DataBaseUpdateService extends Service {
    /**
     * Repositories and preferences below are filled by the application component's inject call in
     * onStartCommand, so none of them is set before a start command arrives; the parse, delete and
     * import methods must only run after that call.
     */
    @Inject
    InteractantRepository interactantRepository;
    @Inject
    GeneralInformationRepository generalInformationRepository;
    @Inject
    CautionaryRepository cautionaryRepository;
    @Inject
    DownloadPreferences downloadPreferences;
    /**
     * True from onStartCommand until stopService; notifyAndUpdate reads it to choose between
     * sending a fresh start intent and running the import itself.
     */
    private boolean running;
    @Inject
    DrugRepository drugRepository;
    @Inject
    ConstituentRepository constituentRepository;
    @Inject
    SectionRepository sectionRepository;
    @Inject
    TreatmentSummaryRepository treatmentSummaryRepository;
    @Inject
    InteractionRepository interactionRepository;
    @Inject
    GuidanceRepository guidanceRepository;
    @Inject
    PotRepository potRepository;
    @Inject
    NurseFormularyRepository nurseFormularyRepository;
    @Inject
    BorderlineRepository borderlineRepository;
    @Inject
    MedicalDeviceRepository medicalDeviceRepository;
    @Inject
    AboutRepository aboutRepository;
    @Inject
    MalariaRepository malariaRepository;
    /**
     * Formatted run tags of the first and second metadata blocks parsed by this instance.
     * parseStream fills them in that order across the two parseStream calls of one import, and
     * getScheduledDate compares them afterwards to pick the alarm date, so both calls and the
     * scheduling share this state.
     */
    String firstDateText = "";
    String secondDateText = "";

    /**
     * Reads one guide object; the reader must sit on its BEGIN_OBJECT. Unknown keys are skipped so
     * the reader leaves past the matching END_OBJECT, which keeps the loop in parseGuides aligned
     * on the next element. On IOException the stack trace is printed and the partly filled guide
     * is returned, so callers always get an object, possibly with some fields unset.
     */
    private Guide parseGuide(JsonReader jsonReader) {
        Guide guide = new Guide();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        guide.setId(jsonReader.nextString());
                        break;
                    case "title":
                        guide.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        guide.setContent(parseParagraphs(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole value under the key, including nested
                        // arrays and objects, so extra keys in the feed do not upset parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return guide;
    }

    /**
     * Collects guides from a JSON array. parseGuide handles its own IOExceptions, so only failures
     * on the array tokens end this loop, returning the guides gathered so far; an empty array
     * gives an empty list.
     */
    private List<Guide> parseGuides(JsonReader jsonReader) {
        List<Guide> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseGuide(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Reads one name/value pair. nextString also accepts a JSON number and returns its text, but a
     * boolean, null or nested value raises IllegalStateException, which the IOException handler
     * does not catch.
     */
    private NameValue parseNameValue(JsonReader jsonReader) {
        NameValue nameValue = new NameValue();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "name":
                        nameValue.setName(jsonReader.nextString());
                        break;
                    case "value":
                        nameValue.setValue(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return nameValue;
    }

    /**
     * Reads an entry of the top-level interactants table, keeping only id and title; drugId stays
     * unset here, unlike parseDrugInteractant, which stamps the owning drug's id.
     */
    private Interactant parseInteractant(JsonReader jsonReader) {
        Interactant interactant = new Interactant();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        interactant.setId(jsonReader.nextString());
                        break;
                    case "title":
                        interactant.setTitle(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return interactant;
    }

    /**
     * Each element is read by parseInteractant; the list order follows the JSON array.
     */
    private List<Interactant> parseInteractants(JsonReader jsonReader) {
        List<Interactant> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseInteractant(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Each element goes through parseInteraction, which in turn reads its nested message array
     * through parseInteractionMessages.
     */
    private List<Interaction> parseInteractionList(JsonReader jsonReader) {
        List<Interaction> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseInteraction(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Same id, title and paragraph-content shape as parseGuide; it produces the single Topic that
     * parseStream stores as the interactions introduction.
     */
    private Topic parseTopic(JsonReader jsonReader) {
        Topic topic = new Topic();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        topic.setId(jsonReader.nextString());
                        break;
                    case "title":
                        topic.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        topic.setContent(parseParagraphs(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return topic;
    }

    /**
     * Reads a pair of drug ids and their messages. The ids are kept exactly as given; the pair is
     * not reordered or checked for duplicates.
     */
    private Interaction parseInteraction(JsonReader jsonReader) {
        Interaction interaction = new Interaction();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "drug1Id":
                        interaction.setDrug1Id(jsonReader.nextString());
                        break;
                    case "drug2Id":
                        interaction.setDrug2Id(jsonReader.nextString());
                        break;
                    case "messages":
                        interaction.setMessages(parseInteractionMessages(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return interaction;
    }

    /**
     * Reads the country array of a malaria regimen group; each element becomes one
     * MalariaCountryRegimens through parseMalariaCountryRegimens.
     */
    private List<MalariaCountryRegimens> parseMalariaCountryRegimensList(JsonReader jsonReader) {
        List<MalariaCountryRegimens> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseMalariaCountryRegimens(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Reads one country entry. The JSON key risks holds the country's regimen list, stored through
     * setRegimensList.
     */
    private MalariaCountryRegimens parseMalariaCountryRegimens(JsonReader jsonReader) {
        MalariaCountryRegimens malariaCountryRegimens = new MalariaCountryRegimens();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "country":
                        String country = jsonReader.nextString();
                        Timber.a(country);
                        malariaCountryRegimens.setCountry(country);
                        break;
                    case "risks":
                        malariaCountryRegimens.setRegimensList(parseRegimensList(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return malariaCountryRegimens;
    }

    /**
     * Reads the malariaProphylaxisRegimens object nested in a summary table: a title shared by all
     * its country entries, plus the country array. Either key may be absent; a missing array
     * leaves the list unset.
     */
    private MalariaRegimens parseMalariaRegimens(JsonReader jsonReader) {
        MalariaRegimens malariaRegimens = new MalariaRegimens();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "title":
                        malariaRegimens.setTitle(jsonReader.nextString());
                        break;
                    case "malariaProphylaxisRegimens":
                        malariaRegimens.setMalariaCountryRegimensList(parseMalariaCountryRegimensList(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return malariaRegimens;
    }

    /**
     * Reads the regimen array under a country's risks key; element order follows the JSON.
     */
    private List<Regimens> parseRegimensList(JsonReader jsonReader) {
        List<Regimens> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseRegimens(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Reads one regimen/content pair; both values are plain strings.
     */
    private Regimens parseRegimens(JsonReader jsonReader) {
        Regimens risk = new Regimens();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "regimen":
                        risk.setRegimen(jsonReader.nextString());
                        break;
                    case "content":
                        risk.setContent(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return risk;
    }

    /**
     * Reads a medical-device group: id, title, and a pots array parsed by parsePotEntries.
     */
    private PotGroup parsePotGroup(JsonReader jsonReader) {
        PotGroup potGroup = new PotGroup();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        potGroup.setId(jsonReader.nextString());
                        break;
                    case "title":
                        potGroup.setTitle(jsonReader.nextString());
                        break;
                    case "pots":
                        potGroup.setPots(parsePotEntries(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return potGroup;
    }

    /**
     * Collects pot groups for the medicalDevices key; parsePotGroup handles its own IOExceptions,
     * so a bad group does not end this loop.
     */
    private List<PotGroup> parsePotGroups(JsonReader jsonReader) {
        List<PotGroup> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parsePotGroup(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * nextBoolean and nextInt require matching token types. A mismatch raises
     * IllegalStateException or NumberFormatException, neither of which this IOException handler
     * catches, so it unwinds through parseStream to the catch in importData and ends the import.
     */
    private InteractionMessage parseInteractionMessage(JsonReader jsonReader) {
        InteractionMessage interactionMessage = new InteractionMessage();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "important":
                        interactionMessage.setImportant(jsonReader.nextBoolean());
                        break;
                    case "message":
                        interactionMessage.setMessage(jsonReader.nextString());
                        break;
                    case "severityOrder":
                        interactionMessage.setSeverityOrder(jsonReader.nextInt());
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return interactionMessage;
    }

    /**
     * Reads a message array; each element goes through parseInteractionMessage.
     */
    private List<InteractionMessage> parseInteractionMessages(JsonReader jsonReader) {
        List<InteractionMessage> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseInteractionMessage(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Fills a record supplied by the caller instead of creating one, so parseTextRecords can use
     * it for both the array form and the single-object form.
     */
    private void fillTextRecord(JsonReader jsonReader, TextRecord document) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        document.setId(jsonReader.nextString());
                        break;
                    case "title":
                        document.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        document.setContent(parseParagraphs(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts either an array of records or one bare object. Example: a value holding two objects
     * in an array yields two records; a lone object yields a list of one; either way parseStream
     * can loop over the result.
     */
    private ArrayList<TextRecord> parseTextRecords(JsonReader jsonReader) {
        ArrayList<TextRecord> textRecords = new ArrayList<>();
        try {
            // peek inspects the next token without consuming it, so the array branch can still
            // call beginArray and the object branch can let fillTextRecord call beginObject.
            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    TextRecord textRecord = new TextRecord();
                    fillTextRecord(jsonReader, textRecord);
                    textRecords.add(textRecord);
                }
                jsonReader.endArray();
            } else {
                TextRecord textRecord = new TextRecord();
                fillTextRecord(jsonReader, textRecord);
                textRecords.add(textRecord);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return textRecords;
    }

    /**
     * Used for drug pots and for medical-device groups. parsePotEntry throws rather than catching,
     * so one failing entry ends this loop and the list holds only the entries read before it.
     */
    private List<PotEntry> parsePotEntries(JsonReader jsonReader) {
        List<PotEntry> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parsePotEntry(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Unlike most parse methods here it lets IOException propagate; the reader must sit on the
     * entry's BEGIN_OBJECT.
     */
    private PotEntry parsePotEntry(JsonReader reader) throws IOException {
        reader.beginObject();

        PotEntry potEntry = new PotEntry();

        while (reader.hasNext()) {
            String name = reader.nextName();

            switch (name) {
                case "content":
                    potEntry.setContent(reader.nextString());
                    break;
                case "potName":
                    potEntry.setPotName(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();

        return potEntry;
    }

    /**
     * Reads one whole document: a top-level object whose keys each select a content type. Each
     * recognised value is parsed and written to its repository at once, so tables fill while the
     * stream is read. id 0 selects the Bnf repository methods and any other value the Bnfc ones.
     * An IOException stops the walk and is logged; rows inserted before it remain.
     */
    private void parseStream(InputStream inputStream, int id) {
        try {
            // The bytes are decoded as UTF-8 whatever the platform default charset is.
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            reader.beginObject();
            while (reader.hasNext()) {
                String str = reader.nextName();
                switch (str) {
                    case "metadata":
                        Metadata metadata = new Metadata();
                        // The first metadata block seen by this instance goes to firstDateText,
                        // any later one to secondDateText. In a two-document import the first
                        // document is tagged with firstDateText, because secondDateText is still
                        // empty, and the second document with secondDateText. A further metadata
                        // block overwrites secondDateText again.
                        if (firstDateText.isEmpty()) {
                            firstDateText = parseRunTag(reader);
                        } else {
                            secondDateText = parseRunTag(reader);
                        }
                        if (secondDateText.isEmpty()) {
                            metadata.setRunTag(firstDateText);
                        } else {
                            metadata.setRunTag(secondDateText);
                        }

                        if (id == 0) {
                            aboutRepository.insertBnfMetadata(metadata);
                        } else {
                            aboutRepository.insertBnfcMetadata(metadata);
                        }
                        break;
                    case "woundManagement":
                        // woundManagement holds an introduction and a taxonomy; parseSectionRecord
                        // flattens both into one list of top-level sections, with children kept
                        // nested inside them.
                        ArrayList<Section> sectionList = new ArrayList<>(parseSectionRecord(reader));
                        if (id == 0) {
                            sectionRepository.insertBnf(sectionList);
                        } else {
                            sectionRepository.insertBnfc(sectionList);
                        }
                        break;
                    case "borderlineSubstances":
                        // borderlineSubstances has the same introduction-plus-taxonomy shape as
                        // woundManagement but is read into SectionNode objects.
                        ArrayList<SectionNode> sectionNodeList = new ArrayList<>(parseSectionNodes(reader));
                        if (id == 0) {
                            borderlineRepository.insertBnf(sectionNodeList);
                        } else {
                            borderlineRepository.insertBnfc(sectionNodeList);
                        }
                        break;
                    case "medicalDevices":
                        // Each group carries its own pot entries; the whole list is built before
                        // the single insert.
                        ArrayList<PotGroup> potGroups = new ArrayList<>(parsePotGroups(reader));
                        if (id == 0) {
                            medicalDeviceRepository.insertBnf(potGroups);
                        } else {
                            medicalDeviceRepository.insertBnfc(potGroups);
                        }
                        break;
                    case "guidanceRecords":
                        ArrayList<Guide> guides = new ArrayList<>(parseGuides(reader));
                        if (id == 0) {
                            guidanceRepository.insertBnf(guides);
                        } else {
                            guidanceRepository.insertBnfc(guides);
                        }
                        break;
                    case "aboutRecords":
                        ArrayList<AboutRecord> aboutRecords = new ArrayList<>(parseAboutRecords(reader));
                        if (id == 0) {
                            aboutRepository.insertBnfRecords(aboutRecords);
                        } else {
                            aboutRepository.insertBnfcRecords(aboutRecords);
                        }
                        break;
                    case "about":
                        // about holds a plain string rather than an object; any other token type
                        // raises IllegalStateException past these catches.
                        About about = new About();
                        about.setContent(reader.nextString());
                        if (id == 0) {
                            aboutRepository.insertBnfAbout(about);
                        } else {
                            aboutRepository.insertBnfcAbout(about);
                        }
                        break;
                    case "dentalPractitionersFormulary":
                        // dentalPractitionersFormulary is one object with id, title and paragraph
                        // content, stored through potRepository.
                        Note dpfMonograph = parseNote(reader);
                        if (id == 0) {
                            potRepository.insertBnf(dpfMonograph);
                        } else {
                            potRepository.insertBnfc(dpfMonograph);
                        }
                        break;
                    case "generalInformation":
                        // Each monograph carries a name/value information list read by
                        // parseNameValues.
                        ArrayList<Monograph> monographs = new ArrayList<>(parseMonographs(reader));
                        if (id == 0) {
                            generalInformationRepository.insertBnf(monographs);
                        } else {
                            generalInformationRepository.insertBnfc(monographs);
                        }
                        break;
                    case "treatmentSummaries":
                        // The summary models are split into two row types: one TreatmentSummary
                        // per model, and one MalariaCountry per country entry found in any model's
                        // regimen group.
                        List<SummaryTableModel> summaryTableModels = new ArrayList<>(parseSummaryTables(reader));
                        List<TreatmentSummary> treatmentSummaries = new ArrayList<>();
                        List<MalariaCountry> malariaCountries = new ArrayList<>();
                        for (SummaryTableModel summaryTableModel : summaryTableModels) {
                            TreatmentSummary treatmentSummary = new TreatmentSummary();
                            treatmentSummary.setId(summaryTableModel.getId());
                            treatmentSummary.setTitle(summaryTableModel.getTitle());
                            treatmentSummary.setContent(summaryTableModel.getContent());
                            treatmentSummary.setDomainOfEffect(summaryTableModel.getDomainOfEffect());
                            treatmentSummaries.add(treatmentSummary);
                            // Only summaries carrying a malariaProphylaxisRegimens object add
                            // countries; the rest produce just their TreatmentSummary.
                            if (summaryTableModel.getMalariaProphylaxisRegimens() != null) {
                                // Example: a summary whose regimen group lists three countries
                                // yields one TreatmentSummary and three MalariaCountry rows, each
                                // with the group title copied in alongside its own country and
                                // regimens.
                                for (MalariaCountryRegimens malariaCountryRegimens : summaryTableModel.getMalariaProphylaxisRegimens().getMalariaCountryRegimensList()) {
                                    MalariaCountry malariaCountry = new MalariaCountry();
                                    malariaCountry.setTitle(summaryTableModel.getMalariaProphylaxisRegimens().getTitle());
                                    malariaCountry.setCountry(malariaCountryRegimens.getCountry());
                                    malariaCountry.setRegimens(malariaCountryRegimens.getRegimensList());
                                    malariaCountries.add(malariaCountry);
                                }
                            }
                        }
                        // Both lists are inserted after the whole array has been read, countries
                        // first.
                        if (id == 0) {
                            malariaRepository.insertBnf(malariaCountries);
                            treatmentSummaryRepository.insertBnf(treatmentSummaries);
                        } else {
                            malariaRepository.insertBnfc(malariaCountries);
                            treatmentSummaryRepository.insertBnfc(treatmentSummaries);
                        }
                        break;
                    case "interactions":
                        // Interactions and their nested messages are stored by two separate insert
                        // calls on the same list.
                        ArrayList<Interaction> interactions = new ArrayList<>(parseInteractionList(reader));
                        if (id == 0) {
                            interactionRepository.insertInteractions(interactions);
                            interactionRepository.insertInteractionMessages(interactions);
                        }
                        break;
                    case "interactionsIntroduction":
                        // A single Topic object, not an array.
                        Topic topic = parseTopic(reader);
                        if (id == 0) {
                            interactionRepository.insertBnfIntroduction(topic);
                        } else {
                            interactionRepository.insertBnfcIntroduction(topic);
                        }
                        break;
                    case "interactantsTable":
                        // Top-level interactants, without a drug id; interactants inside drug
                        // objects are stored separately during parseDrugs.
                        ArrayList<Interactant> interactants = new ArrayList<>(parseInteractants(reader));
                        if (id == 0) {
                            interactantRepository.insertBnf(interactants);
                        } else {
                            interactantRepository.insertBnfc(interactants);
                        }
                        break;
                    case "drugs":
                        // parseDrugs already writes each drug's constituents and interactants
                        // while reading, so those rows exist before any DrugEntity row is inserted
                        // below.
                        List<Drug> drugList = new ArrayList<>(parseDrugs(reader, id));
                        List<DrugEntity> drugEntityList = new ArrayList<>();
                        for (int i = 0; i < drugList.size(); i++) {
                            // A drug without a synonyms key has a null Synonyms holder; this check
                            // passes null as the synonym list instead of dereferencing the holder.
                            if (drugList.get(i).getSynonyms() == null) {
                                drugEntityList.add(new DrugEntity(drugList.get(i).getId(), drugList.get(i).getTitle(),
                                        drugList.get(i).getPots(), null, drugList.get(i).getReviewDate(), drugList.get(i).getConstituentsMessage()));
                            } else {
                                drugEntityList.add(new DrugEntity(drugList.get(i).getId(), drugList.get(i).getTitle(),
                                        drugList.get(i).getPots(), drugList.get(i).getSynonyms().getSynonyms(), drugList.get(i).getReviewDate(), drugList.get(i).getConstituentsMessage()));
                            }
                        }
                        if (id == 0) {
                            drugRepository.insertBnf(drugEntityList);
                        } else {
                            drugRepository.insertBnfc(drugEntityList);
                        }
                        break;
                    case "cautionaryAndAdvisoryLabels":
                        // The labels value is one object, stored as one ContentBlock.
                        ContentBlock labels = parseContentBlock(reader);
                        if (id == 0) {
                            cautionaryRepository.insertBnf(labels);
                        } else {
                            cautionaryRepository.insertBnfc(labels);
                        }
                        break;
                    case "nursePrescribersFormulary":
                        // Records are inserted one call per record, whether the value was an array
                        // or a single object.
                        for (TextRecord textRecord : parseTextRecords(reader)) {
                            if (id == 0) {
                                nurseFormularyRepository.insertBnf(textRecord);
                            } else {
                                nurseFormularyRepository.insertBnfc(textRecord);
                            }
                        }
                        break;
                    default:
                        // Unknown top-level keys are skipped whole, so new sections in the feed
                        // are ignored.
                        reader.skipValue();
                        break;
                }
            }
            // Closing the JsonReader also closes the InputStreamReader and the stream passed in.
            reader.close();
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reads one treatment summary. content goes through parseSectionParagraphs;
     * malariaProphylaxisRegimens is optional and stays unset when absent, which parseStream checks
     * against null.
     */
    private SummaryTableModel parseSummaryTable(JsonReader jsonReader) {
        SummaryTableModel summaryTableModel = new SummaryTableModel();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        summaryTableModel.setId(jsonReader.nextString());
                        break;
                    case "title":
                        summaryTableModel.setTitle(jsonReader.nextString());
                        break;
                    case "domainOfEffect":
                        summaryTableModel.setDomainOfEffect(jsonReader.nextString());
                        break;
                    case "content":
                        summaryTableModel.setContent(parseSectionParagraphs(jsonReader));
                        break;
                    case "malariaProphylaxisRegimens":
                        summaryTableModel.setMalariaProphylaxisRegimens(parseMalariaRegimens(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return summaryTableModel;
    }

    /**
     * Each element goes through parseString, which turns a read failure into an empty string
     * rather than ending the list.
     */
    private List<String> parseStringList(JsonReader jsonReader) {
        List<String> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseString(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * The string array sits inside an object under a key of the same name, so a drug's synonyms
     * value is an object whose synonyms key holds the list. Without that inner key the list stays
     * unset.
     */
    private Synonyms parseSynonyms(JsonReader jsonReader) {
        Synonyms synonyms = new Synonyms();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "synonyms":
                        synonyms.setSynonyms(parseStringList(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return synonyms;
    }

    /**
     * Returns an empty string when nextString throws IOException. A token that is not a string or
     * number raises IllegalStateException instead, which is not caught here.
     */
    private String parseString(JsonReader jsonReader) {
        String myResult = "";
        try {
            myResult = jsonReader.nextString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myResult;
    }

    /**
     * Collects summary tables; parseSummaryTable handles its own IOExceptions, so only array-token
     * failures end the loop.
     */
    private List<SummaryTableModel> parseSummaryTables(JsonReader jsonReader) {
        List<SummaryTableModel> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseSummaryTable(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Starts the update service if it is not running; otherwise shows the update
     * notification and runs the import.
     */
    private void notifyAndUpdate() {

        // When running is false the import is not run here; a start intent with command 1 is sent
        // instead, and the later onStartCommand sets running and calls back into this method.
        if (!running) {
            startUpdateService();
            return;
        }
        // Both branches show the same title and text; AppUtils.isLegacyOs picks which helper shows
        // them.
        if (!AppUtils.isLegacyOs()) {
            UpdateServiceHelper.ChannelNotifier.show(this, getApplicationContext().getString(R.string.notification_text_title), getApplicationContext().getString(R.string.notification_text_content));
        } else {
            UpdateServiceHelper.LegacyNotificationHelper.show(this, getApplicationContext().getString(R.string.notification_text_title), getApplicationContext().getString(R.string.notification_text_content));
        }
        // Run the synchronisation in background thread
        new Thread(this::runImportAndSchedule).start();
    }

    /**
     * The result order follows the JSON. Example: an introduction followed by a taxonomy of four
     * sections gives five entries, the introduction first; a taxonomy written before the
     * introduction puts the introduction last.
     */
    private List<Section> parseSectionRecord(JsonReader jsonReader) {
        List<Section> mList = new ArrayList<>();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "introduction":
                        mList.add(parseSection(jsonReader));
                        break;
                    case "taxonomy":
                        mList.addAll(parseSectionArray(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Handles the termination of the update service
     */
    private void stopService() {
        // stopForeground(true) also removes the foreground notification, if any. running is
        // cleared last, so a later command 1 goes through the start-intent path of
        // notifyAndUpdate.
        stopForeground(true);
        stopSelf();
        running = false;
    }

    /**
     * Used for section, section-node and summary-table content; reads paragraphs the same way
     * parseParagraphs does.
     */
    private List<Paragraph> parseSectionParagraphs(JsonReader jsonReader) {
        List<Paragraph> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseParagraph(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Clears the tables for the given id before parseStream refills them, so rows from an earlier
     * import do not mix with new ones. id 0 clears the Bnf tables and any other value the Bnfc
     * ones.
     */
    private void deleteDatabase(int id) {
        Timber.a("delete db start time--:--%s", String.valueOf(System.currentTimeMillis()));
        if (id == 0) {
            aboutRepository.deleteBnfRecords();
            aboutRepository.deleteBnfAbout();
            aboutRepository.deleteBnfMetadata();
            drugRepository.deleteBnf();
            interactionRepository.deleteBnf();
            treatmentSummaryRepository.deleteBnf();
            medicalDeviceRepository.deleteBnf();
            borderlineRepository.deleteBnf();
            sectionRepository.deleteBnf();
            interactionRepository.deleteBnfIntroduction();
            guidanceRepository.deleteBnf();
            cautionaryRepository.deleteBnf();
            nurseFormularyRepository.deleteBnf();
            potRepository.deleteBnf();
            malariaRepository.deleteBnf();
        } else {
            aboutRepository.deleteBnfcRecords();
            aboutRepository.deleteBnfcAbout();
            aboutRepository.deleteBnfcMetadata();
            drugRepository.deleteBnfc();
            interactionRepository.deleteBnfc();
            treatmentSummaryRepository.deleteBnfc();
            medicalDeviceRepository.deleteBnfc();
            borderlineRepository.deleteBnfc();
            sectionRepository.deleteBnfc();
            interactionRepository.deleteBnfcIntroduction();
            guidanceRepository.deleteBnfc();
            nurseFormularyRepository.deleteBnfc();
            potRepository.deleteBnfc();
            malariaRepository.deleteBnfc();
            cautionaryRepository.deleteBnfc();
        }
        Timber.a("delete db end time--:--%s", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Recursive: children go through parseSectionArray, which calls back here, so the nesting
     * depth follows the JSON and is bounded only by the thread's stack.
     */
    private Section parseSection(JsonReader jsonReader) {
        Section section = new Section();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        section.setId(jsonReader.nextString());
                        break;
                    case "title":
                        section.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        section.setContent(parseSectionParagraphs(jsonReader));
                        break;
                    case "children":
                        section.setChildren(parseSectionArray(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return section;
    }

    /**
     * Used both for a taxonomy list and for a section's children.
     */
    private List<Section> parseSectionArray(JsonReader jsonReader) {
        List<Section> sectionList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                sectionList.add(parseSection(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sectionList;
    }

    /**
     * Besides returning the run tag formatted by AppUtils.formatRunTag, it stores exportStarted in
     * downloadPreferences, so each metadata block read overwrites that preference.
     */
    private String parseRunTag(JsonReader jsonReader) {
        String runTag = "";
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("runTag".equals(name)) {
                    runTag = jsonReader.nextString();
                } else if ("exportStarted".equals(name)) {
                    downloadPreferences.setExportStarted(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return AppUtils.formatRunTag(runTag);
    }

    /**
     * Reads the information array of a general-information monograph.
     */
    private List<NameValue> parseNameValues(JsonReader jsonReader) {
        List<NameValue> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseNameValue(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Returns the earlier of the two run-tag dates, both parsed with the pattern
     * yyyy-MM-dd'T'HH:mm. Example: if the first tag parses to a later instant than the second, the
     * second is returned; on a tie date2 is returned, which is the same instant. It depends on
     * parseStream having filled both fields first.
     */
    private Date getScheduledDate() {
        Date date1 = AppUtils.parseDate(firstDateText, "yyyy-MM-dd'T'HH:mm");
        Date date2 = AppUtils.parseDate(secondDateText, "yyyy-MM-dd'T'HH:mm");
        // Compares epoch milliseconds; >= sends ties to date2.
        Date scheduledDate = date1.getTime() >= date2.getTime() ? date2 : date1;
        return scheduledDate;
    }

    /**
     * Reads a paragraph array; used for guide, topic, note, about-record, text-record and
     * content-block content.
     */
    private List<Paragraph> parseParagraphs(JsonReader jsonReader) {
        List<Paragraph> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseParagraph(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Runs the synchronisation and reschedules itself
     */
    private void runImportAndSchedule() {
        // Run the import
        importData();
        // The broadcast is sent only after importData returns, whether parsing finished or failed,
        // so receivers see it once the tables are final.
        sendUpdateBroadcast();
        // Reschedules itself with the alarm receiver
        UpdateServiceHelper.scheduleAlarm(getApplicationContext(), AlarmReceiver.class, getScheduledDate());
        // Stopping comes last so the service stays up, with running true, through the import, the
        // broadcast and the scheduling; the alarm date comes from the run tags read during this
        // import.
        stopService();

    }

    /**
     * Handles incoming intents
     *
     * @param intent The incoming intent
     */
    private void handleIntent(Intent intent) {
        // The intent may be null because onStartCommand returns START_STICKY and the platform can
        // restart the service without one; then nothing happens. Command and message are read
        // independently, so an intent may carry either, both or neither.
        if (intent != null) {
            if (ServiceIntentBuilder.hasCommand(intent)) {
                handleCommand(ServiceIntentBuilder.getCommand(intent));
            }
            if (ServiceIntentBuilder.hasMessage(intent)) {
                logMessage(ServiceIntentBuilder.getMessage(intent));
            }
        }
    }

    /**
     * Starts this service with the update command, as a foreground service on newer Android versions.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void startUpdateService() {
        // The intent carries command 1, which handleCommand maps to notifyAndUpdate once it
        // arrives back in onStartCommand.
        Intent updateService = new ServiceIntentBuilder(this)
                .setCommand(1)
                .build("update");
        // The non-legacy path uses startForegroundService, an API added in Android O, which is why
        // the method carries the TargetApi annotation.
        if (AppUtils.isLegacyOs()) {
            startService(updateService);
        } else {
            startForegroundService(updateService);
        }
    }

    /**
     * Sends a broadcast with the fixed update action and no extras; any exception is printed
     * instead of aborting runImportAndSchedule, so scheduling and stopping still happen.
     */
    private void sendUpdateBroadcast() {
        Intent intent;
        try {
            intent = new Intent();
            intent.setAction("com.dorvorix.bnf.update");
            sendBroadcast(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles incoming commands for the service: 0 stops it, 1 runs the update.
     *
     * @param command The command
     */
    private void handleCommand(int command) {
        // Values other than 0 and 1 fall through the switch and are ignored. Exceptions from
        // either branch are printed, so a failing command does not escape onStartCommand.
        try {
            switch (command) {
                case 0:
                    stopService();
                    break;
                case 1:
                    notifyAndUpdate();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a message
     *
     * @param message Message to be logged
     */
    private void logMessage(String message) {
        // Any exception from logging is printed, so handleIntent goes on normally.
        try {
            Timber.a("message - %s", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same id, title and paragraph-content shape as parseGuide, producing one AboutRecord.
     */
    private AboutRecord parseAboutRecord(JsonReader jsonReader) {
        AboutRecord aboutRecord = new AboutRecord();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        aboutRecord.setId(jsonReader.nextString());
                        break;
                    case "title":
                        aboutRecord.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        aboutRecord.setContent(parseParagraphs(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return aboutRecord;
    }

    /**
     * Reads the aboutRecords array; an empty array gives an empty list and the insert still runs.
     */
    private List<AboutRecord> parseAboutRecords(JsonReader jsonReader) {
        List<AboutRecord> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseAboutRecord(jsonReader));
            }
            jsonReader.endArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Mirrors parseSectionRecord for SectionNode: introduction and taxonomy entries land in one
     * flat list in JSON order.
     */
    private List<SectionNode> parseSectionNodes(JsonReader jsonReader) {
        List<SectionNode> sectionNodeList = new ArrayList<>();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "introduction":
                        sectionNodeList.add(parseSectionNode(jsonReader));
                        break;
                    case "taxonomy":
                        sectionNodeList.addAll(parseSectionNodeArray(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sectionNodeList;
    }

    /**
     * Recursive through parseSectionNodeArray for children, as parseSection is for Section.
     */
    private SectionNode parseSectionNode(JsonReader jsonReader) {
        SectionNode sectionNode = new SectionNode();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        sectionNode.setId(jsonReader.nextString());
                        break;
                    case "title":
                        sectionNode.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        sectionNode.setContent(parseSectionParagraphs(jsonReader));
                        break;
                    case "children":
                        sectionNode.setChildren(parseSectionNodeArray(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sectionNode;
    }

    /**
     * Used both for a taxonomy list and for a node's children.
     */
    private List<SectionNode> parseSectionNodeArray(JsonReader jsonReader) {
        List<SectionNode> sectionNodeList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                sectionNodeList.add(parseSectionNode(jsonReader));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sectionNodeList;
    }

    /**
     * Reads the single cautionary-and-advisory-labels object; its content is a paragraph array.
     */
    private ContentBlock parseContentBlock(JsonReader jsonReader) {
        ContentBlock contentBlock = new ContentBlock();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        contentBlock.setId(jsonReader.nextString());
                        break;
                    case "title":
                        contentBlock.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        contentBlock.setContent(parseParagraphs(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentBlock;
    }

    /**
     * Each constituent carries the identifier passed in, so its row links back to the drug being
     * parsed. IOExceptions propagate to parseConstituents.
     */
    private Constituent parseConstituent(JsonReader reader, String identifier) throws IOException {
        reader.beginObject();

        Constituent constituent = new Constituent();
        constituent.setDrugId(identifier);

        while (reader.hasNext()) {
            String name = reader.nextName();

            switch (name) {
                case "id":
                    constituent.setId(reader.nextString());
                    break;
                case "title":
                    constituent.setTitle(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();

        return constituent;
    }

    /**
     * A failing constituent ends the loop; the returned list holds those read before it and is
     * still inserted by parseDrug.
     */
    private List<Constituent> parseConstituents(JsonReader jsonReader, String identifier) {
        List<Constituent> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseConstituent(jsonReader, identifier));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Leaf of the content tree: id, title and content are all plain strings, and a nested value
     * under any other key is skipped.
     */
    private Paragraph parseParagraph(JsonReader jsonReader) {
        Paragraph paragraph = new Paragraph();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        paragraph.setId(jsonReader.nextString());
                        break;
                    case "title":
                        paragraph.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        paragraph.setContent(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paragraph;
    }

    /**
     * Same id, title and paragraph-content shape as parseGuide, producing one Note.
     */
    private Note parseNote(JsonReader jsonReader) {
        Note note = new Note();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        note.setId(jsonReader.nextString());
                        break;
                    case "title":
                        note.setTitle(jsonReader.nextString());
                        break;
                    case "content":
                        note.setContent(parseParagraphs(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return note;
    }

    /**
     * drugId is set before any field is read, so it is present even if the object fails part way
     * through.
     */
    private Interactant parseDrugInteractant(JsonReader jsonReader, String drugId) {
        Interactant interactant = new Interactant();
        try {
            jsonReader.beginObject();
            interactant.setDrugId(drugId);
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        interactant.setId(jsonReader.nextString());
                        break;
                    case "title":
                        interactant.setTitle(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return interactant;
    }

    /**
     * Reads one drug and, as a side effect, writes its constituents and interactants straight to
     * the repositories chosen by id; the other fields are returned on the Drug for parseStream to
     * store. drug.getId() is read when those keys are reached, so the rows carry whatever id has
     * been read by then, which requires the id key to come earlier in the object.
     */
    private Drug parseDrug(JsonReader jsonReader, int id) {
        Drug drug = new Drug();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        drug.setId(jsonReader.nextString());
                        break;
                    case "title":
                        drug.setTitle(jsonReader.nextString());
                        break;
                    case "pots":
                        drug.setPots(parsePotEntries(jsonReader));
                        break;
                    case "synonyms":
                        drug.setSynonyms(parseSynonyms(jsonReader));
                        break;
                    case "reviewDate":
                        drug.setReviewDate(jsonReader.nextString());
                        break;
                    case "constituentsMessage":
                        drug.setConstituentsMessage(jsonReader.nextString());
                        break;
                    case "constituents":
                        // The constituent list is inserted here and not kept on the Drug.
                        List<Constituent> constituents = parseConstituents(jsonReader, drug.getId());
                        if (id == 0) {
                            constituentRepository.insertBnf(constituents);
                        } else {
                            constituentRepository.insertBnfc(constituents);
                        }
                        break;
                    case "interactant":
                        // The singular form holds one object, wrapped in a one-item list to match
                        // the repository's list-based insert.
                        Interactant interactant = parseDrugInteractant(jsonReader, drug.getId());
                        List<Interactant> interactants = new ArrayList<>();
                        interactants.add(interactant);
                        if (id == 0) {
                            interactantRepository.insertBnf(interactants);
                        } else {
                            interactantRepository.insertBnfc(interactants);
                        }
                        break;
                    // The plural form is streamed element by element: each interactant is inserted
                    // on its own as a one-item list, so no list of all of them is held.
                    case "interactants":
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            List<Interactant> interactants1 = new ArrayList<>();
                            interactants1.add(parseDrugInteractant(jsonReader, drug.getId()));
                            if (id == 0) {
                                interactantRepository.insertBnf(interactants1);
                            } else {
                                interactantRepository.insertBnfc(interactants1);
                            }
                        }
                        jsonReader.endArray();
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            // On IOException the partly built drug is serialised with Gson for the log before the
            // stack trace is printed, and that partial drug is still returned.
            Timber.tag("DRUG ******").a(new Gson().toJson(drug));
            e.printStackTrace();
        }
        return drug;
    }

    /**
     * Collects drugs, passing id through so parseDrug can pick the Bnf or Bnfc repositories for
     * its side inserts.
     */
    private List<Drug> parseDrugs(JsonReader jsonReader, int id) {
        List<Drug> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseDrug(jsonReader, id));
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Reads one general-information entry: id, title, and an information list of name/value pairs.
     */
    private Monograph parseMonograph(JsonReader jsonReader) {
        Monograph monograph = new Monograph();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        monograph.setId(jsonReader.nextString());
                        break;
                    case "title":
                        monograph.setTitle(jsonReader.nextString());
                        break;
                    case "information":
                        monograph.setInformation(parseNameValues(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return monograph;
    }

    /**
     * Collects monographs for the generalInformation key.
     */
    private List<Monograph> parseMonographs(JsonReader jsonReader) {
        List<Monograph> mList = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                mList.add(parseMonograph(jsonReader));
            }
            jsonReader.endArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return mList;
    }


    /**
     * Chooses between an update import and a first import. With a downloaded update, each recorded
     * file name selects a document: Bnf replaces the id 0 tables from BNF-new.json, any other name
     * the id 1 tables from BNFC-new.json. Without one, both sets of tables are cleared and
     * refilled from the bundled raw resources. The database-ready flag is false during parsing and
     * set true at the end only if no exception escapes.
     */
    public void importData() {
        try {
            Timber.a(String.valueOf(System.currentTimeMillis()));
            DataInputStream dataInputStream;
            if (downloadPreferences.isUpdateDownloaded()) {
                List<ContentFileInfo> contentFileInfoList = downloadPreferences.getDownloadedFiles();
                // With an empty file list nothing is parsed and the ready flag is not lowered; the
                // download state is still reset below.
                if (contentFileInfoList.size() > 0) {
                    downloadPreferences.setDatabaseReady(false);
                    for (int i = 0; i < contentFileInfoList.size(); i++) {
                        ContentFileInfo fileInfo = contentFileInfoList.get(i);
                        // The comparison is exact and case-sensitive. Example: a list holding one
                        // entry named Bnf and one with any other name deletes and reparses both id
                        // sets, in list order.
                        if (fileInfo.getName().equals("Bnf")) {
                            // Tables are cleared before the file is opened, so if the file cannot
                            // be opened those tables stay empty and the exception goes to the
                            // outer catch.
                            deleteDatabase(0);
                            File inputFile = FileUtils.getFile(getApplicationContext(), "BNF-new.json");
                            dataInputStream = new DataInputStream(new FileInputStream(inputFile));
                            Timber.a("bnf parsing start time--:--%s", String.valueOf(System.currentTimeMillis()));
                            parseStream(dataInputStream, 0);
                        } else {
                            deleteDatabase(1);
                            File inputFile = FileUtils.getFile(getApplicationContext(), "BNFC-new.json");
                            dataInputStream = new DataInputStream(new FileInputStream(inputFile));
                            Timber.a("bnfc parsing start time--:--%s", String.valueOf(System.currentTimeMillis()));
                            parseStream(dataInputStream, 1);
                        }
                    }
                }
                downloadPreferences.setDownloadedFiles(new ArrayList<>());
                downloadPreferences.setUpdateDownloaded(false);
            } else {

                // Both id sets are cleared, then the bnf resource is parsed with id 0 and the bnfc
                // resource with id 1, in that order, which also decides which run tag lands in
                // firstDateText and which in secondDateText.
                downloadPreferences.setDatabaseReady(false);
                Timber.a("First parsing start time--:--%s", String.valueOf(System.currentTimeMillis()));
                deleteDatabase(0);
                deleteDatabase(1);
                InputStream inputStream1 = getApplicationContext().getResources().openRawResource(R.raw.bnf);
                parseStream(inputStream1, 0);
                InputStream inputStream2 = getApplicationContext().getResources().openRawResource(R.raw.bnfc);

                parseStream(inputStream2, 1);
                // Set once both documents have been through parseStream; IOExceptions inside
                // parseStream are logged there and do not prevent it.
                downloadPreferences.setInitialImportDone(Boolean.TRUE);
            }
            // Reached only when no exception escapes the branches above; otherwise the catch logs
            // it and the flag keeps its earlier value, which is false if a branch lowered it.
            downloadPreferences.setDatabaseReady(true);
            Timber.a("DB parsing completed--:--%s", String.valueOf(System.currentTimeMillis()));

        } catch (Exception e) {
            Timber.d(e, "doWork() Failed to complete sync with exception %s", e.getLocalizedMessage());
        }
    }

    /**
     * Injection runs on every start command, before handleIntent, because the import path uses the
     * injected members. running is set before handling so that notifyAndUpdate runs the import
     * rather than sending another start intent. START_STICKY asks the platform to recreate the
     * service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ((BNF) getApplication()).getAppComponent().inject(this);
        running = true;
        handleIntent(intent);
        return START_STICKY;
    }

    /**
     * Binding is not supported; returning null gives binding clients no binder, so the service is
     * driven only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
