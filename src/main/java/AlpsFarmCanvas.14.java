import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

    static byte ALLFRAME_1;

    boolean TIMESTOP;

    boolean MISSION[][];

    String PublicString3[];

    String NPCTEXT[];

    boolean Keypress_SOFT1;

    int M_AniCount_1;
    int M_AniCount_2;
    int M_AniCount_3;
    int M_TalkCount;
    int StoryCount;

    Sound sound = new Sound(this);

    public void MissionAni_7_1()
    {
        sound.PlaySound(30,true);
        RobertoVillageBG();
        if(M_AniCount_1>40)
        {
            if(M_AniCount_1<45)
                DrawMoveCharacter(54,60+((M_AniCount_1)-41)*5,15,1);
            else
                DrawMoveCharacter(54,80,15,5);
        }

        if(M_AniCount_1<10)
            DrawMoveCharacter(54,100,6,5);
        else
        {
            if(M_AniCount_1<42)
                DrawMoveCharacter(54,100,6,7);
            else
                DrawMoveCharacter(54,100,6,4);
        }

        if(M_AniCount_1<18)
            DrawMoveCharacter(274-M_AniCount_1*10,100,2,2);
        else
        {
            if(M_AniCount_1<20)
                DrawMoveCharacter(90,100,2,6);
            else if(M_AniCount_1<21)
                DrawMoveCharacter(90,100,2,7);
            else if(M_AniCount_1<39)
                DrawMoveCharacter(((M_AniCount_1)-21)*10+90,100,2,3);
        }
        DrawImage(192,112,1353);

        if(M_AniCount_1==19||M_AniCount_1==39||M_AniCount_1==47)
        {
            DrawNPCText((new byte[]{})[M_AniCount_2-21],0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
            DrawSkipImage();

            if(OK_CHECK())
            {
                if(TalkCount()==true)
                {
                    if(M_AniCount_2==41||M_AniCount_2==42)
                        M_AniCount_1++;
                    else if(M_AniCount_2 == 49)
                    {
                        MISSION[6][1] = true;
                        TimePass_1(3);
                        M_AniCount_1 = 0;
                    }
                    TextLoading(NPCTEXT,M_AniCount_2);
                }

            }
            else if(CLEAR_CHECK())
            {
                MissionSetting(0);
                MissionSetting(1);
                SkipOperand(18,79);
                M_AniCount_3 = 0;
            }
        }
        else
        {
            if((M_AniCount_1<100)&&(!Keypress_SOFT1))
            {
                M_AniCount_1++;
                if(M_AniCount_1==19||M_AniCount_1==39||M_AniCount_1==47)
                {
                    KEYRESET();
                }
            }
        }
    }


    public void MissionAni_7_2()
    {
        sound.PlaySound(30,true);
        PlayerVillageBG();

        if(M_AniCount_1>17)
            DrawMissionFruit(0,0);
        if(M_AniCount_1<3)
            DrawMoveCharacter(54,61+M_AniCount_1*8,0,1);
        else
        {
            if(M_AniCount_1<18)
                DrawMoveCharacter(54,85,0,5);
            else
                DrawMoveCharacter(54,85,0,7);
        }
        if(M_AniCount_1>3)
        {
            if(M_AniCount_1<15)
                DrawMoveCharacter(54,230-(M_AniCount_1-3)*10,2,0);
            else
            {
                if(M_AniCount_1<18)
                    DrawMoveCharacter(54,110,2,4);
                else if(M_AniCount_1<23)
                    DrawMoveCharacter(84,85,2,6);
                else if(M_AniCount_1<28)
                    DrawMoveCharacter(84,85,2,4);
                else
                    DrawMoveCharacter(84,85,2,6);
            }
        }
        if(M_AniCount_1==17||M_AniCount_1==22||M_AniCount_1==27||M_AniCount_1==31)
        {
            DrawNPCText((M_AniCount_2+1)%2*2,0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
            DrawSkipImage();

            if(OK_CHECK())
            {
                if(TalkCount()==true)
                {
                    if(M_AniCount_2==82||M_AniCount_2==85||M_AniCount_2==91 )
                        M_AniCount_1++;
                    else if(M_AniCount_2==77)
                        MissionSetting(0);
                    else if(M_AniCount_2==79)
                        MissionSetting(1);
                    TextLoading(NPCTEXT,M_AniCount_2);
                }

            }
            else if(CLEAR_CHECK())
            {
                if(M_AniCount_1<=17)
                {
                    MissionSetting(0);
                    MissionSetting(1);
                    SkipOperand(18,79);
                    M_AniCount_3 = 0;
                }
                else if(M_AniCount_1>=22)
                {
                    SkipOperand(33,88);
                    M_AniCount_3 = 0;
                }
            }
        }
        else
        {
            if(M_AniCount_1==32)
            {
                if(!Keypress_SOFT1)
                {
                    DrawStory(14,88);
                    if(StoryCount==-100)
                    {
                        StoryCount = 0;
                        M_AniCount_1++;
                        KEYRESET();
                    }
                }
            }
            else if(M_AniCount_1==33)
            {
                if(ResetInfoCheck())
                {
                    ClearOperand(6,false);
                }
            }
            else
            {
                if((M_AniCount_1<100)&&(!Keypress_SOFT1))
                {
                    M_AniCount_1++;
                    if(M_AniCount_1==17||M_AniCount_1==22||M_AniCount_1==27||M_AniCount_1==31)
                    {
                        KEYRESET();
                    }
                }
            }
        }
    }

    public void DrawMissionFruit(int Xpos, int Ypos)
    {
        DrawImage(85+Xpos,70+Ypos,278);
        DrawImage(95+Xpos,70+Ypos,278);

        DrawImage(80+Xpos,80+Ypos,218);
        DrawImage(90+Xpos,80+Ypos,218);
        DrawImage(100+Xpos,80+Ypos,218);

        DrawImage(112+Xpos,77+Ypos,ALLFRAME_1+414);
    }

    public void MissionAni_8_0()
    {
        SwatchVillageBG();

        if(M_AniCount_1>27)
        {
            if(M_AniCount_1<33)
                DrawMoveCharacter(56,40+(M_AniCount_1-27)*5,10,1);
            else
            {
                if(M_AniCount_1<37)
                    DrawMoveCharacter(56,65,10,5);
                else if(M_AniCount_1<38)
                    DrawMoveCharacter(56,65,10,4);
                else if(M_AniCount_1<43)
                    DrawMoveCharacter(56,65-(M_AniCount_1-38)*6,10,0);
            }
        }

        if(M_AniCount_1<19)
        {
            DrawMoveCharacter(261-M_AniCount_1*10,86,0,2);
            DrawMoveCharacter(236-M_AniCount_1*10,86,2,2);
        }
        else
        {
            if(M_AniCount_1<21)
            {
                DrawMoveCharacter(71,86,0,6);
                DrawMoveCharacter(46,86,2,6);
            }
            else if(M_AniCount_1<24)
            {
                DrawMoveCharacter(71,86,0,6);
                DrawMoveCharacter(46,86,2,7);
            }
            else if(M_AniCount_1<38)
            {
                DrawMoveCharacter(71,86,0,4);
                DrawMoveCharacter(46,86,2,4);
            }
            else
            {
                if(M_AniCount_1<40)
                    DrawMoveCharacter(46+(M_AniCount_1-38)*5,86,2,3);
                else if(M_AniCount_1<48)
                    DrawMoveCharacter(56,86-(M_AniCount_1-40)*6,2,0);

                if(M_AniCount_1<42)
                    DrawMoveCharacter(71,86,0,4);
                else if(M_AniCount_1<44)
                    DrawMoveCharacter(71-(M_AniCount_1-42)*7,86,0,2);
                else if(M_AniCount_1<52)
                    DrawMoveCharacter(56,86-(M_AniCount_1-44)*6,0,0);
            }
        }

        if(!DrawSubTitle())
        {
            sound.PlaySound(30,true);
            if(M_AniCount_1==22||M_AniCount_1==26||M_AniCount_1==35)
            {
                DrawNPCText((new byte[]{})[M_AniCount_2-15],0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
                DrawSkipImage();

                if(OK_CHECK())
                {
                    if(TalkCount()==true)
                    {
                        if(M_AniCount_2==23||M_AniCount_2==24||M_AniCount_2==32)
                            M_AniCount_1++;
                        TextLoading(NPCTEXT,M_AniCount_2);
                    }
                }
                else if(CLEAR_CHECK())
                {
                    MissionSetting(2);
                    MissionSetting(3);
                    SkipOperand(31,115);
                    M_AniCount_3 = 0;
                }
            }
            else
            {
                if(M_AniCount_1==0)
                {
                    M_AniCount_1++;
                    StageTextLoad(7);
                    M_AniCount_2 = 15;
                    TextLoading(NPCTEXT,M_AniCount_2);
                }
                else if(M_AniCount_1 == 1)
                {
                    if(!Keypress_SOFT1)
                    {
                        DrawStory(15,0);
                        if(StoryCount==-100)
                        {
                            StoryCount = 0;
                            M_AniCount_1++;
                            KEYRESET();
                        }
                    }

                }
                else if((M_AniCount_1<75)&&(!Keypress_SOFT1))
                {
                    M_AniCount_1++;
                    if(M_AniCount_1==22||M_AniCount_1==26||M_AniCount_1==35)
                    {
                        KEYRESET();
                    }

                    if(M_AniCount_1==53)
                    {
                        MISSION[7][0] = true;
                        TimePass_1(1);
                        M_AniCount_1 = 0;
                    }
                }
            }
        }

    }

    public void MissionAni_8_1()
    {
        sound.PlaySound(30,true);
        SwatchHouseBG();
        PC_Parameter();
        DrawMissionFruit(-98,15);

        if(M_AniCount_1<3)
            DrawMoveCharacter(58,75,10,5);
        else if(M_AniCount_1==3)
            DrawMoveCharacter(58,75,10,6);
        else if(M_AniCount_1<7)
            DrawMoveCharacter(58-(M_AniCount_1-3)*6,75,10,2);
        else if(M_AniCount_1<13)
            DrawMoveCharacter(34,75,10,6);
        else if(M_AniCount_1==13)
            DrawMoveCharacter(34,75,10,7);
        else if(M_AniCount_1<17)
            DrawMoveCharacter(34+(M_AniCount_1-14)*6,75,10,3);
        else if(M_AniCount_1<19)
            DrawMoveCharacter(52,75,10,7);
        else
            DrawMoveCharacter(58,75,10,5);
        PlayerHouseTable(35,95);

        if(M_AniCount_1<22)
        {
            DrawMoveCharacter(43,105,2,4);
            DrawMoveCharacter(70,105,0,4);
        }
        else if(M_AniCount_1<23)
        {
            DrawMoveCharacter(43,105,2,5);
            DrawMoveCharacter(70,105,0,4);
        }
        else if(M_AniCount_1<32)
        {
            DrawMoveCharacter(43,105+(M_AniCount_1-23)*10,2,1);
            DrawMoveCharacter(70,105+(M_AniCount_1-23)*10,0,1);
            HouseOutSide();
        }


        if(M_AniCount_1==2||M_AniCount_1==21)
        {
            DrawNPCText((new byte[]{})[M_AniCount_2-32],0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
            DrawSkipImage();

            if(OK_CHECK())
            {
                if(TalkCount()==true)
                {
                    if(M_AniCount_2==36||M_AniCount_2==69)
                        M_AniCount_1++;
                    TextLoading(NPCTEXT,M_AniCount_2);
                }
            }
            else if(CLEAR_CHECK())
            {
                MissionSetting(2);
                MissionSetting(3);
                SkipOperand(31,115);
                M_AniCount_3 = 0;

            }
        }
        else
        {
            if((M_AniCount_1<75)&&(!Keypress_SOFT1))
            {
                M_AniCount_1++;
                if(M_AniCount_1==2||M_AniCount_1==21)
                {
                    KEYRESET();
                }

                if(M_AniCount_1==34)
                {
                    M_AniCount_1 = 0;
                    MISSION[7][1] = true;
                    TimePass_1(60);

                }
            }
        }

    }

    public void MissionAni_8_2()
    {
        sound.PlaySound(30,true);
        PlayerHouseBG();
        PC_Parameter();
        if(M_AniCount_1<3)
            DrawMoveCharacter(58,85,0,5);
        else if(M_AniCount_1==3)
            DrawMoveCharacter(58,85,0,4);
        else if(M_AniCount_1<7)
            DrawMoveCharacter(58,85-(M_AniCount_1-4)*7,0,0);
        else if(M_AniCount_1==7)
            DrawMoveCharacter(58,70,0,6);
        else if(M_AniCount_1<13)
            DrawMoveCharacter(58-(M_AniCount_1-8)*7,70,0,2);
        else if(M_AniCount_1<15)
            DrawMoveCharacter(26,70,0,6);
        else
            DrawPlayerSleep();

        PlayerHouseTable(35,105);

        if(M_AniCount_1<8)
            DrawMoveCharacter(58,115,2,4);
        else if(M_AniCount_1==8)
            DrawMoveCharacter(58,115,2,5);
        else if(M_AniCount_1<17)
        {
            DrawMoveCharacter(58,115+(M_AniCount_1-9)*10,2,1);
            HouseOutSide();
        }

        if(M_AniCount_1==2)
        {
            DrawNPCText(2-M_AniCount_2%2*2,0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
            DrawSkipImage();

            if(OK_CHECK())
            {
                if(TalkCount()==true)
                {
                    if(M_AniCount_2==76)
                        M_AniCount_1++;
                    TextLoading(NPCTEXT,M_AniCount_2);
                }
            }
            else if(CLEAR_CHECK())
            {
                MissionSetting(2);
                MissionSetting(3);
                SkipOperand(31,115);
                M_AniCount_3 = 0;
            }
        }
        else
        {
            if((M_AniCount_1<75)&&(!Keypress_SOFT1))
            {
                M_AniCount_1++;
                if(M_AniCount_1==2)
                {
                    KEYRESET();
                }
                if(M_AniCount_1==20)
                {
                    MISSION[7][2] = true;
                    M_AniCount_1 = 0;
                    M_AniCount_3 = 5;
                    TIMESTOP = false;
                    SleepOperand(1);
                    TIMESTOP = true;
                    KEYRESET();

                }
            }
        }
    }

    public void MissionAni_8_3()
    {
        sound.PlaySound(30,true);
        if(M_AniCount_1<30)
        {
            PlayerVillageBG();

            if(M_AniCount_1<20)
                DrawMoveCharacter(71,81,0,6);
            else
                DrawMoveCharacter(71,81,0,7);

            if(M_AniCount_1<3)
                DrawMoveCharacter(46,80,2,7);
            else if(M_AniCount_1<4)
                DrawMoveCharacter(46,80,2,6);
            else if(M_AniCount_1<20)
                DrawMoveCharacter(46-(M_AniCount_1-4)*10,80,2,2);

            if(M_AniCount_1>13)
            {
                if(M_AniCount_1<27)
                    DrawMoveCharacter(240-(M_AniCount_1-13)*10,81,15,2);
                else
                    DrawMoveCharacter(110,81,15,6);
            }
        }
        else
        {
            SwatchHouseBG();
            PC_Parameter();
            DrawMissionFruit(-98,15);
            DrawImage(20,85,ALLFRAME_1+450);

            DrawMoveCharacter(58,75,10,5);
            PlayerHouseTable(35,95);

            DrawMoveCharacter(43,105,2,4);
            if(M_AniCount_1<34)
                DrawMoveCharacter(70,105,0,4);
            else if(M_AniCount_1<35)
                DrawMoveCharacter(70,105,0,4);
            else if(M_AniCount_1<44)
            {
                DrawMoveCharacter(70,105+(M_AniCount_1-35)*10,0,1);
                HouseOutSide();
            }
        }

        if(M_AniCount_3==0)
        {

            if(M_AniCount_1==2||M_AniCount_1==29||M_AniCount_1==33||M_AniCount_1==45)
            {
                if(M_AniCount_1<29)
                {
                    DrawNPCText(2-M_AniCount_2%2*2,0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
                    DrawSkipImage();
                }

                else if(M_AniCount_1<30)
                {
                    DrawNPCText(15-M_AniCount_2%2*15,0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
                    DrawSkipImage();
                }
                else
                {
                    DrawNPCText((new byte[]{})[M_AniCount_2-130],0,PublicString3[(M_TalkCount)*2],PublicString3[(M_TalkCount)*2+1]);
                    DrawSkipImage();
                }
                if(OK_CHECK())
                {
                    if(TalkCount()==true)
                    {
                        if(M_AniCount_2==92||M_AniCount_2==143||M_AniCount_2==152)
                            M_AniCount_1++;
                        else if(M_AniCount_2==90)
                            MissionSetting(2);
                        else if(M_AniCount_2==123)
                            MissionSetting(3);
                        TextLoading(NPCTEXT,M_AniCount_2);
                    }
                }
                else if(CLEAR_CHECK())
                {
                    if(M_AniCount_1<=29)
                    {
                        MissionSetting(2);
                        MissionSetting(3);
                        SkipOperand(31,123);
                        M_AniCount_3 = 0;
                    }
                    else if(M_AniCount_1>=33)
                    {
                        SkipOperand(49,152);
                        M_AniCount_3 = 0;
                    }
                }
            }
            else
            {
                if((M_AniCount_1==31))
                {
                    if(!Keypress_SOFT1)
                    {
                        DrawStory(7,123);
                        if(StoryCount==-100)
                        {
                            StoryCount = 0;
                            M_AniCount_1++;
                            M_AniCount_2 = 130;
                            TextLoading(NPCTEXT,M_AniCount_2);
                            KEYRESET();
                        }
                    }

                }
                else if((M_AniCount_1==47))
                {
                    if(!Keypress_SOFT1)
                    {
                        DrawStory(7,152);
                        if(StoryCount==-100)
                        {
                            StoryCount = 0;
                            M_AniCount_1++;
                            M_AniCount_2 = 122;
                            TextLoading(NPCTEXT,M_AniCount_2);
                            KEYRESET();
                        }
                    }

                }
                else if((M_AniCount_1==49))
                {
                    if(ResetInfoCheck())
                    {
                        ClearOperand(7,true);
                        sound.StopSound();
                    }
                }
                else if((M_AniCount_1<75)&&(!Keypress_SOFT1))
                {
                    M_AniCount_1++;
                    if(M_AniCount_1==2||M_AniCount_1==29||M_AniCount_1==33||M_AniCount_1==45)
                    {
                        KEYRESET();
                    }
                }
            }
        }
        else
        {
            if((M_AniCount_1==0))
            {
                MissionInfo(51,false);
                if(M_AniCount_3==0)
                    KEYRESET();
            }
        }

    }


}
